package jalrolor;

import java.io.Serializable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A learning resource of the course: the node of a MicroLP. Serializable, because the
 * drag-and-drop transfer writes knowledge objects with an ObjectOutputStream.
 */
public interface KnowledgeObject extends EObject, Serializable {

	EList<KnowledgeObject> getKnowledgeObjects();

	String getId();

	void setId(String value);

	String getTitle();

	void setTitle(String value);

	String getDescription();

	void setDescription(String value);

	String getKnowledgeType();

	void setKnowledgeType(String value);

	String getMediaType();

	void setMediaType(String value);

	String getPreferredLocation();

	void setPreferredLocation(String value);

	DifficultyLevel getDifficultyLevel();

	void setDifficultyLevel(DifficultyLevel value);

	EqfLevel getEqfLevel();

	void setEqfLevel(EqfLevel value);

	String getLearningTime();

	void setLearningTime(String value);

	String getLanguage();

	void setLanguage(String value);

	Integer getMinimalHeight();

	void setMinimalHeight(Integer value);

	Integer getMinimalWidth();

	void setMinimalWidth(Integer value);

	int getRecommendedAge();

	void setRecommendedAge(int value);

	Integer getRecommendedHeight();

	void setRecommendedHeight(Integer value);

	Integer getRecommendedWidth();

	void setRecommendedWidth(Integer value);

	Integer getSize();

	void setSize(Integer value);

	String getSubtitles();

	void setSubtitles(String value);

	boolean isSuitableForBlind();

	void setSuitableForBlind(boolean value);

	boolean isSuitableForDeaf();

	void setSuitableForDeaf(boolean value);

	boolean isSuitableForMute();

	void setSuitableForMute(boolean value);

	/**
	 * Names of the current course's MicroLPs that hold this object; derived, read-only.
	 */
	String getMicroLPs();

}
