/*
 * Holds one knowledge object's descriptive fields, which SLOMRepoDocument reads and writes one by
 * one. The width and height limits are Integer so that an absent value stays null, while size and
 * recommendedAge are int and fall back to 0.
 */
package jalrolor.repository.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A knowledge object as the repository stores it, with the micro learning paths that hold it.
 * Difficulty and EQF level are kept as their enum literals.
 */
public class KnowledgeObjectRepo {

	/**
	 * Id of the owning course. SLOMRepoDocument does not store it per object; it sets it from the
	 * course id on load.
	 */
	private String course;
	private String id;
	private String title;
	private String description;
	/**
	 * Spelled as it stands, like its accessors, while the stored document key is knowledgeType.
	 */
	private String knolwdgeType;
	private String mediaType;
	private String preferredLocation;
	private String difficultyLevel;
	private String eqfLevel;
	private String learningTime;
	private String language;
	/**
	 * Integer rather than int, so null means no value was given; loading leaves it null when the
	 * key is absent.
	 */
	private Integer minimalHeight;
	private Integer minimalWidth;
	/**
	 * An int, so an absent value is 0; loading passes 0 as the default, as it does for size.
	 */
	private int recommendedAge;
	private Integer recommendedHeight;
	private Integer recommendedWidth;
	private int size;
	private String subtitles;
	/**
	 * The three suitability flags load as false when absent.
	 */
	private boolean suitableForBlind;
	private boolean suitableForDeaf;
	private boolean suitableForMute;
	/**
	 * Back-list of the micro learning paths that hold this object. It is not written to the
	 * document; on load it is rebuilt from each path's knowledge object ids, so an object held by
	 * no path keeps it empty.
	 */
	private List<MicroLPRepo> microLPs = new ArrayList<MicroLPRepo>();

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getKnolwdgeType() {
		return knolwdgeType;
	}

	public void setKnolwdgeType(String knolwdgeType) {
		this.knolwdgeType = knolwdgeType;
	}

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public String getPreferredLocation() {
		return preferredLocation;
	}

	public void setPreferredLocation(String preferredLocation) {
		this.preferredLocation = preferredLocation;
	}

	public String getDifficultyLevel() {
		return difficultyLevel;
	}

	public void setDifficultyLevel(String difficultyLevel) {
		this.difficultyLevel = difficultyLevel;
	}

	public String getEqfLevel() {
		return eqfLevel;
	}

	public void setEqfLevel(String eqfLevel) {
		this.eqfLevel = eqfLevel;
	}

	public String getLearningTime() {
		return learningTime;
	}

	public void setLearningTime(String learningTime) {
		this.learningTime = learningTime;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Integer getMinimalHeight() {
		return minimalHeight;
	}

	public void setMinimalHeight(Integer minimalHeight) {
		this.minimalHeight = minimalHeight;
	}

	public Integer getMinimalWidth() {
		return minimalWidth;
	}

	public void setMinimalWidth(Integer minimalWidth) {
		this.minimalWidth = minimalWidth;
	}

	public int getRecommendedAge() {
		return recommendedAge;
	}

	public void setRecommendedAge(int recommendedAge) {
		this.recommendedAge = recommendedAge;
	}

	public Integer getRecommendedHeight() {
		return recommendedHeight;
	}

	public void setRecommendedHeight(Integer recommendedHeight) {
		this.recommendedHeight = recommendedHeight;
	}

	public Integer getRecommendedWidth() {
		return recommendedWidth;
	}

	public void setRecommendedWidth(Integer recommendedWidth) {
		this.recommendedWidth = recommendedWidth;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getSubtitles() {
		return subtitles;
	}

	public void setSubtitles(String subtitles) {
		this.subtitles = subtitles;
	}

	public boolean isSuitableForBlind() {
		return suitableForBlind;
	}

	public void setSuitableForBlind(boolean suitableForBlind) {
		this.suitableForBlind = suitableForBlind;
	}

	public boolean isSuitableForDeaf() {
		return suitableForDeaf;
	}

	public void setSuitableForDeaf(boolean suitableForDeaf) {
		this.suitableForDeaf = suitableForDeaf;
	}

	public boolean isSuitableForMute() {
		return suitableForMute;
	}

	public void setSuitableForMute(boolean suitableForMute) {
		this.suitableForMute = suitableForMute;
	}

	public List<MicroLPRepo> getMicroLPs() {
		return microLPs;
	}

}
