package jalrolor.impl;

import jalrolor.ConceptContainer;
import jalrolor.DifficultyLevel;
import jalrolor.EqfLevel;
import jalrolor.JalrolorPackage;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.SLOM;
import jalrolor.SlomProvider;

import java.util.Collection;
import java.util.Objects;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Knowledge Object</b></em>'. <p> The following
 * features are implemented: <ul> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getKnowledgeObjects <em>Knowledge Objects</em>}</li>
 * <li>{@link jalrolor.impl.KnowledgeObjectImpl#getId <em>Id</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getTitle <em>Title</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getDescription <em>Description</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getKnowledgeType <em>Knowledge Type</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getMediaType <em>Media Type</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getPreferredLocation <em>Preferred Location</em>}</li>
 * <li>{@link jalrolor.impl.KnowledgeObjectImpl#getDifficultyLevel <em>Difficulty Level</em>}</li>
 * <li>{@link jalrolor.impl.KnowledgeObjectImpl#getEqfLevel <em>Eqf Level</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getLearningTime <em>Learning Time</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getLanguage <em>Language</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getMinimalHeight <em>Minimal Height</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getMinimalWidth <em>Minimal Width</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getRecommendedAge <em>Recommended Age</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getRecommendedHeight <em>Recommended Height</em>}</li>
 * <li>{@link jalrolor.impl.KnowledgeObjectImpl#getRecommendedWidth <em>Recommended Width</em>}</li>
 * <li>{@link jalrolor.impl.KnowledgeObjectImpl#getSize <em>Size</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#getSubtitles <em>Subtitles</em>}</li> <li>
 * {@link jalrolor.impl.KnowledgeObjectImpl#isSuitableForBlind <em>Suitable For Blind</em>}</li>
 * <li>{@link jalrolor.impl.KnowledgeObjectImpl#isSuitableForDeaf <em>Suitable For Deaf</em>}</li>
 * <li>{@link jalrolor.impl.KnowledgeObjectImpl#isSuitableForMute <em>Suitable For Mute</em>}</li>
 * <li>{@link jalrolor.impl.KnowledgeObjectImpl#getMicroLPs <em>Micro LPs</em>}</li> </ul>
 * </p>
 */
public class KnowledgeObjectImpl extends EObjectImpl implements KnowledgeObject {
	/**
	 * The cached value of the '{@link #getKnowledgeObjects() <em>Knowledge Objects</em>}'
	 * containment reference list.
	 * 
	 * @see #getKnowledgeObjects()
	 */
	protected EList<KnowledgeObject> knowledgeObjects;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * 
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * 
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * 
	 * @see #getTitle()
	 */
	protected static final String TITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * 
	 * @see #getTitle()
	 */
	protected String title = TITLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getKnowledgeType() <em>Knowledge Type</em>}' attribute.
	 * 
	 * @see #getKnowledgeType()
	 */
	protected static final String KNOWLEDGE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKnowledgeType() <em>Knowledge Type</em>}' attribute.
	 * 
	 * @see #getKnowledgeType()
	 */
	protected String knowledgeType = KNOWLEDGE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMediaType() <em>Media Type</em>}' attribute.
	 * 
	 * @see #getMediaType()
	 */
	protected static final String MEDIA_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMediaType() <em>Media Type</em>}' attribute.
	 * 
	 * @see #getMediaType()
	 */
	protected String mediaType = MEDIA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPreferredLocation() <em>Preferred Location</em>}'
	 * attribute.
	 * 
	 * @see #getPreferredLocation()
	 */
	protected static final String PREFERRED_LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPreferredLocation() <em>Preferred Location</em>}'
	 * attribute.
	 * 
	 * @see #getPreferredLocation()
	 */
	protected String preferredLocation = PREFERRED_LOCATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDifficultyLevel() <em>Difficulty Level</em>}'
	 * attribute.
	 * 
	 * @see #getDifficultyLevel()
	 */
	protected static final DifficultyLevel DIFFICULTY_LEVEL_EDEFAULT = DifficultyLevel.BEGINNER;

	/**
	 * The cached value of the '{@link #getDifficultyLevel() <em>Difficulty Level</em>}'
	 * attribute.
	 * 
	 * @see #getDifficultyLevel()
	 */
	protected DifficultyLevel difficultyLevel = DIFFICULTY_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getEqfLevel() <em>Eqf Level</em>}' attribute.
	 * 
	 * @see #getEqfLevel()
	 */
	protected static final EqfLevel EQF_LEVEL_EDEFAULT = EqfLevel.LEVEL_1;

	/**
	 * The cached value of the '{@link #getEqfLevel() <em>Eqf Level</em>}' attribute.
	 * 
	 * @see #getEqfLevel()
	 */
	protected EqfLevel eqfLevel = EQF_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getLearningTime() <em>Learning Time</em>}' attribute.
	 * 
	 * @see #getLearningTime()
	 */
	protected static final String LEARNING_TIME_EDEFAULT = "0";

	/**
	 * The cached value of the '{@link #getLearningTime() <em>Learning Time</em>}' attribute.
	 * 
	 * @see #getLearningTime()
	 */
	protected String learningTime = LEARNING_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * 
	 * @see #getLanguage()
	 */
	protected static final String LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * 
	 * @see #getLanguage()
	 */
	protected String language = LANGUAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinimalHeight() <em>Minimal Height</em>}' attribute.
	 * 
	 * @see #getMinimalHeight()
	 */
	protected static final Integer MINIMAL_HEIGHT_EDEFAULT = new Integer(0);

	/**
	 * The cached value of the '{@link #getMinimalHeight() <em>Minimal Height</em>}' attribute.
	 * 
	 * @see #getMinimalHeight()
	 */
	protected Integer minimalHeight = MINIMAL_HEIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinimalWidth() <em>Minimal Width</em>}' attribute.
	 * 
	 * @see #getMinimalWidth()
	 */
	protected static final Integer MINIMAL_WIDTH_EDEFAULT = new Integer(0);

	/**
	 * The cached value of the '{@link #getMinimalWidth() <em>Minimal Width</em>}' attribute.
	 * 
	 * @see #getMinimalWidth()
	 */
	protected Integer minimalWidth = MINIMAL_WIDTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getRecommendedAge() <em>Recommended Age</em>}' attribute.
	 * 
	 * @see #getRecommendedAge()
	 */
	protected static final int RECOMMENDED_AGE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRecommendedAge() <em>Recommended Age</em>}' attribute.
	 * 
	 * @see #getRecommendedAge()
	 */
	protected int recommendedAge = RECOMMENDED_AGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRecommendedHeight() <em>Recommended Height</em>}'
	 * attribute.
	 * 
	 * @see #getRecommendedHeight()
	 */
	protected static final Integer RECOMMENDED_HEIGHT_EDEFAULT = new Integer(0);

	/**
	 * The cached value of the '{@link #getRecommendedHeight() <em>Recommended Height</em>}'
	 * attribute.
	 * 
	 * @see #getRecommendedHeight()
	 */
	protected Integer recommendedHeight = RECOMMENDED_HEIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getRecommendedWidth() <em>Recommended Width</em>}'
	 * attribute.
	 * 
	 * @see #getRecommendedWidth()
	 */
	protected static final Integer RECOMMENDED_WIDTH_EDEFAULT = new Integer(0);

	/**
	 * The cached value of the '{@link #getRecommendedWidth() <em>Recommended Width</em>}'
	 * attribute.
	 * 
	 * @see #getRecommendedWidth()
	 */
	protected Integer recommendedWidth = RECOMMENDED_WIDTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * 
	 * @see #getSize()
	 */
	protected static final Integer SIZE_EDEFAULT = new Integer(0);

	/**
	 * The cached value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * 
	 * @see #getSize()
	 */
	protected Integer size = SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSubtitles() <em>Subtitles</em>}' attribute.
	 * 
	 * @see #getSubtitles()
	 */
	protected static final String SUBTITLES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSubtitles() <em>Subtitles</em>}' attribute.
	 * 
	 * @see #getSubtitles()
	 */
	protected String subtitles = SUBTITLES_EDEFAULT;

	/**
	 * The default value of the '{@link #isSuitableForBlind() <em>Suitable For Blind</em>}'
	 * attribute.
	 * 
	 * @see #isSuitableForBlind()
	 */
	protected static final boolean SUITABLE_FOR_BLIND_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSuitableForBlind() <em>Suitable For Blind</em>}'
	 * attribute.
	 * 
	 * @see #isSuitableForBlind()
	 */
	protected boolean suitableForBlind = SUITABLE_FOR_BLIND_EDEFAULT;

	/**
	 * The default value of the '{@link #isSuitableForDeaf() <em>Suitable For Deaf</em>}' attribute.
	 * 
	 * @see #isSuitableForDeaf()
	 */
	protected static final boolean SUITABLE_FOR_DEAF_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSuitableForDeaf() <em>Suitable For Deaf</em>}' attribute.
	 * 
	 * @see #isSuitableForDeaf()
	 */
	protected boolean suitableForDeaf = SUITABLE_FOR_DEAF_EDEFAULT;

	/**
	 * The default value of the '{@link #isSuitableForMute() <em>Suitable For Mute</em>}' attribute.
	 * 
	 * @see #isSuitableForMute()
	 */
	protected static final boolean SUITABLE_FOR_MUTE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSuitableForMute() <em>Suitable For Mute</em>}' attribute.
	 * 
	 * @see #isSuitableForMute()
	 */
	protected boolean suitableForMute = SUITABLE_FOR_MUTE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMicroLPs() <em>Micro LPs</em>}' attribute.
	 * 
	 * @see #getMicroLPs()
	 */
	protected static final String MICRO_LPS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMicroLPs() <em>Micro LPs</em>}' attribute.
	 * 
	 * @see #getMicroLPs()
	 */
	protected String microLPs = MICRO_LPS_EDEFAULT;

	/**
	 * All fields start at the defaults declared above; the containment list stays null until it is
	 * first requested.
	 */
	protected KnowledgeObjectImpl() {
		super();
	}

	/**
	 * Copies only attributes, through the generic eGet and eSet. Contained knowledge objects are
	 * not copied, and the new object has no container. Micro LPs is also an attribute, but eSet
	 * has no case for it, so it goes to the inherited handling. Attributes are read from the
	 * source's EClass, so any extra attributes of a subclass source are attempted as well.
	 */
	public KnowledgeObjectImpl(final KnowledgeObject ko) {
		final EList<EAttribute> eAllAttributes = ko.eClass().getEAllAttributes();
		for (final EAttribute att : eAllAttributes) {
			try {
				// If setting one attribute throws, the exception is swallowed and that attribute
				// keeps the default declared above. The loop then goes on with the next attribute.
				eSet(att, ko.eGet(att));
			} catch (final Exception e) {
				// attributes that cannot be copied are skipped
			}
		}
	}

	@Override
	protected EClass eStaticClass() {
		// The feature ID constants used in the switches below belong to this EClass.
		return JalrolorPackage.Literals.KNOWLEDGE_OBJECT;
	}

	public EList<KnowledgeObject> getKnowledgeObjects() {
		// The list is created on first access. eIsSet therefore checks the field for null instead
		// of calling this getter, which would allocate an empty list. The feature ID ties the list
		// to this containment feature, so removals started from the other side come back through
		// eInverseRemove.
		if (knowledgeObjects == null) {
			knowledgeObjects = new EObjectContainmentEList<KnowledgeObject>(KnowledgeObject.class,
					this, JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS);
		}
		return knowledgeObjects;
	}

	public String getId() {
		return id;
	}

	public void setId(final String newId) {
		final String oldId = id;
		id = newId;
		// The notification is built only when adapters are listening. A SET notification is sent
		// even when the new value equals the old one, and every setter below follows this pattern.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__ID, oldId, id));
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(final String newTitle) {
		final String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__TITLE, oldTitle,
					title));
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String newDescription) {
		final String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					JalrolorPackage.KNOWLEDGE_OBJECT__DESCRIPTION, oldDescription, description));
		}
	}

	public String getKnowledgeType() {
		return knowledgeType;
	}

	public void setKnowledgeType(final String newKnowledgeType) {
		final String oldKnowledgeType = knowledgeType;
		knowledgeType = newKnowledgeType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE, oldKnowledgeType, knowledgeType));
		}
	}

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(final String newMediaType) {
		final String oldMediaType = mediaType;
		mediaType = newMediaType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__MEDIA_TYPE,
					oldMediaType, mediaType));
		}
	}

	public String getPreferredLocation() {
		return preferredLocation;
	}

	public void setPreferredLocation(final String newPreferredLocation) {
		final String oldPreferredLocation = preferredLocation;
		preferredLocation = newPreferredLocation;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					JalrolorPackage.KNOWLEDGE_OBJECT__PREFERRED_LOCATION, oldPreferredLocation, preferredLocation));
		}
	}

	public DifficultyLevel getDifficultyLevel() {
		return difficultyLevel;
	}

	public void setDifficultyLevel(final DifficultyLevel newDifficultyLevel) {
		final DifficultyLevel oldDifficultyLevel = difficultyLevel;
		// A null argument is replaced by the default, so difficultyLevel is never null. That is
		// why eIsSet can compare it with != as an enum literal. The notification carries the
		// stored value, not the argument.
		difficultyLevel = newDifficultyLevel == null ? DIFFICULTY_LEVEL_EDEFAULT : newDifficultyLevel;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					JalrolorPackage.KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL, oldDifficultyLevel, difficultyLevel));
		}
	}

	public EqfLevel getEqfLevel() {
		return eqfLevel;
	}

	public void setEqfLevel(final EqfLevel newEqfLevel) {
		final EqfLevel oldEqfLevel = eqfLevel;
		// As with the difficulty level, null becomes the default, so eqfLevel is never null and
		// the identity check in eIsSet holds.
		eqfLevel = newEqfLevel == null ? EQF_LEVEL_EDEFAULT : newEqfLevel;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__EQF_LEVEL,
					oldEqfLevel, eqfLevel));
		}
	}

	public String getLearningTime() {
		return learningTime;
	}

	public void setLearningTime(final String newLearningTime) {
		final String oldLearningTime = learningTime;
		learningTime = newLearningTime;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__LEARNING_TIME,
					oldLearningTime, learningTime));
		}
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(final String newLanguage) {
		final String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__LANGUAGE,
					oldLanguage, language));
		}
	}

	public Integer getMinimalHeight() {
		return minimalHeight;
	}

	public void setMinimalHeight(final Integer newMinimalHeight) {
		final Integer oldMinimalHeight = minimalHeight;
		minimalHeight = newMinimalHeight;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_HEIGHT,
					oldMinimalHeight, minimalHeight));
		}
	}

	public Integer getMinimalWidth() {
		return minimalWidth;
	}

	public void setMinimalWidth(final Integer newMinimalWidth) {
		final Integer oldMinimalWidth = minimalWidth;
		minimalWidth = newMinimalWidth;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_WIDTH,
					oldMinimalWidth, minimalWidth));
		}
	}

	public int getRecommendedAge() {
		return recommendedAge;
	}

	public void setRecommendedAge(final int newRecommendedAge) {
		final int oldRecommendedAge = recommendedAge;
		recommendedAge = newRecommendedAge;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_AGE,
					oldRecommendedAge, recommendedAge));
		}
	}

	public Integer getRecommendedHeight() {
		return recommendedHeight;
	}

	public void setRecommendedHeight(final Integer newRecommendedHeight) {
		final Integer oldRecommendedHeight = recommendedHeight;
		recommendedHeight = newRecommendedHeight;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT, oldRecommendedHeight, recommendedHeight));
		}
	}

	public Integer getRecommendedWidth() {
		return recommendedWidth;
	}

	public void setRecommendedWidth(final Integer newRecommendedWidth) {
		final Integer oldRecommendedWidth = recommendedWidth;
		recommendedWidth = newRecommendedWidth;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH,
					oldRecommendedWidth, recommendedWidth));
		}
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(final Integer newSize) {
		final Integer oldSize = size;
		size = newSize;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__SIZE, oldSize,
					size));
		}
	}

	public String getSubtitles() {
		return subtitles;
	}

	public void setSubtitles(final String newSubtitles) {
		final String oldSubtitles = subtitles;
		subtitles = newSubtitles;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__SUBTITLES,
					oldSubtitles, subtitles));
		}
	}

	public boolean isSuitableForBlind() {
		return suitableForBlind;
	}

	public void setSuitableForBlind(final boolean newSuitableForBlind) {
		final boolean oldSuitableForBlind = suitableForBlind;
		suitableForBlind = newSuitableForBlind;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND, oldSuitableForBlind, suitableForBlind));
		}
	}

	public boolean isSuitableForDeaf() {
		return suitableForDeaf;
	}

	public void setSuitableForDeaf(final boolean newSuitableForDeaf) {
		final boolean oldSuitableForDeaf = suitableForDeaf;
		suitableForDeaf = newSuitableForDeaf;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF,
					oldSuitableForDeaf, suitableForDeaf));
		}
	}

	public boolean isSuitableForMute() {
		return suitableForMute;
	}

	public void setSuitableForMute(final boolean newSuitableForMute) {
		final boolean oldSuitableForMute = suitableForMute;
		suitableForMute = newSuitableForMute;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE,
					oldSuitableForMute, suitableForMute));
		}
	}

	/**
	 * Names of all micro learning pathways of the current SLOM that contain a knowledge object
	 * with this object's id, separated by " ; ".
	 */
	public String getMicroLPs() {
		final StringBuilder sb = new StringBuilder();
		// The value is derived on every call from whatever SLOM SlomProvider returns at that
		// moment. It can therefore change without any notification from this object. With no
		// current SLOM, the result is an empty string.
		final SLOM slom = SlomProvider.getCurrentSlom();
		if (slom != null) {
			final EList<ConceptContainer> listCC = slom.getConceptContainers();
			for (final ConceptContainer cc : listCC) {
				final EList<MicroLP> listMicroLP = cc.getMicroLPs();
				for (final MicroLP microlp : listMicroLP) {
					final EList<KnowledgeObject> kos = microlp.getKnowledgeObjects();
					for (final KnowledgeObject ko : kos) {
						// Objects are matched by id, not by identity, so copies made with the copy
						// constructor also count. Objects.equals treats two null ids as equal, so
						// an object without an id matches every contained object that also lacks
						// one. A micro learning pathway that holds the id twice is listed twice.
						if (Objects.equals(ko.getId(), this.getId())) {
							sb.append(microlp.getName()).append(" ; ");
						}
					}
				}
			}
		}

		// Drops the trailing " ; " separator, which is three characters long. Two matches named A
		// and B build "A ; B ; " (length 8), which is cut to "A ; B". When nothing matched, the
		// builder is empty and the result is an empty string, never null.
		return sb.length() <= 3 ? "" : sb.substring(0, sb.length() - 3);
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS:
			// Called when a child leaves this container from elsewhere, for example by being added
			// to another container. basicRemove takes it out of the list without sending an
			// inverse removal back to the child.
			return ((InternalEList<?>) getKnowledgeObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS:
			return getKnowledgeObjects();
		case JalrolorPackage.KNOWLEDGE_OBJECT__ID:
			return getId();
		case JalrolorPackage.KNOWLEDGE_OBJECT__TITLE:
			return getTitle();
		case JalrolorPackage.KNOWLEDGE_OBJECT__DESCRIPTION:
			return getDescription();
		case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE:
			return getKnowledgeType();
		case JalrolorPackage.KNOWLEDGE_OBJECT__MEDIA_TYPE:
			return getMediaType();
		case JalrolorPackage.KNOWLEDGE_OBJECT__PREFERRED_LOCATION:
			return getPreferredLocation();
		case JalrolorPackage.KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL:
			return getDifficultyLevel();
		case JalrolorPackage.KNOWLEDGE_OBJECT__EQF_LEVEL:
			return getEqfLevel();
		case JalrolorPackage.KNOWLEDGE_OBJECT__LEARNING_TIME:
			return getLearningTime();
		case JalrolorPackage.KNOWLEDGE_OBJECT__LANGUAGE:
			return getLanguage();
		case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_HEIGHT:
			return getMinimalHeight();
		case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_WIDTH:
			return getMinimalWidth();
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_AGE:
			return getRecommendedAge();
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT:
			return getRecommendedHeight();
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH:
			return getRecommendedWidth();
		case JalrolorPackage.KNOWLEDGE_OBJECT__SIZE:
			return getSize();
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUBTITLES:
			return getSubtitles();
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND:
			return isSuitableForBlind();
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF:
			return isSuitableForDeaf();
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE:
			return isSuitableForMute();
		case JalrolorPackage.KNOWLEDGE_OBJECT__MICRO_LPS:
			// Computed on every read rather than taken from the field.
			return getMicroLPs();
		}
		// Feature IDs not handled here go to the inherited implementation. The resolve and
		// coreType flags do not change any value this class returns.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS:
			// Replaces the whole list. Clearing first takes the existing children out of this
			// container before the new ones are added.
			getKnowledgeObjects().clear();
			// newValue must be a Collection of KnowledgeObject. Adding an object to this
			// containment list moves it out of any container it was in before.
			getKnowledgeObjects().addAll((Collection<? extends KnowledgeObject>) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__ID:
			setId((String) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__TITLE:
			setTitle((String) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE:
			setKnowledgeType((String) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__MEDIA_TYPE:
			setMediaType((String) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__PREFERRED_LOCATION:
			setPreferredLocation((String) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL:
			setDifficultyLevel((DifficultyLevel) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__EQF_LEVEL:
			setEqfLevel((EqfLevel) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__LEARNING_TIME:
			setLearningTime((String) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__LANGUAGE:
			setLanguage((String) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_HEIGHT:
			setMinimalHeight((Integer) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_WIDTH:
			setMinimalWidth((Integer) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_AGE:
			// The value is unboxed into an int, so it must be a non-null Integer.
			setRecommendedAge((Integer) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT:
			setRecommendedHeight((Integer) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH:
			setRecommendedWidth((Integer) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SIZE:
			setSize((Integer) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUBTITLES:
			setSubtitles((String) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND:
			// Unboxed into a boolean, so newValue must be a non-null Boolean. The same holds for
			// the deaf and mute flags below.
			setSuitableForBlind((Boolean) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF:
			setSuitableForDeaf((Boolean) newValue);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE:
			setSuitableForMute((Boolean) newValue);
			return;
		}
		// Micro LPs has no case here, so it goes to the inherited implementation, as do IDs
		// unknown to this class.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS:
			// Clearing removes every child from this container; the list object itself stays
			// allocated, so eIsSet then sees it as empty.
			getKnowledgeObjects().clear();
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__ID:
			// eUnset works through the setters, so listeners receive a SET notification carrying
			// the default value.
			setId(ID_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__TITLE:
			setTitle(TITLE_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE:
			setKnowledgeType(KNOWLEDGE_TYPE_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__MEDIA_TYPE:
			setMediaType(MEDIA_TYPE_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__PREFERRED_LOCATION:
			setPreferredLocation(PREFERRED_LOCATION_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL:
			setDifficultyLevel(DIFFICULTY_LEVEL_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__EQF_LEVEL:
			setEqfLevel(EQF_LEVEL_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__LEARNING_TIME:
			setLearningTime(LEARNING_TIME_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__LANGUAGE:
			setLanguage(LANGUAGE_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_HEIGHT:
			setMinimalHeight(MINIMAL_HEIGHT_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_WIDTH:
			setMinimalWidth(MINIMAL_WIDTH_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_AGE:
			setRecommendedAge(RECOMMENDED_AGE_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT:
			setRecommendedHeight(RECOMMENDED_HEIGHT_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH:
			setRecommendedWidth(RECOMMENDED_WIDTH_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SIZE:
			setSize(SIZE_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUBTITLES:
			setSubtitles(SUBTITLES_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND:
			setSuitableForBlind(SUITABLE_FOR_BLIND_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF:
			setSuitableForDeaf(SUITABLE_FOR_DEAF_EDEFAULT);
			return;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE:
			setSuitableForMute(SUITABLE_FOR_MUTE_EDEFAULT);
			return;
		}
		// Micro LPs has no case here either and is left to the inherited implementation.
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_OBJECTS:
			// A list that was never created and an empty list both count as unset.
			return knowledgeObjects != null && !knowledgeObjects.isEmpty();
		case JalrolorPackage.KNOWLEDGE_OBJECT__ID:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case JalrolorPackage.KNOWLEDGE_OBJECT__TITLE:
			return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
		case JalrolorPackage.KNOWLEDGE_OBJECT__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case JalrolorPackage.KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE:
			return KNOWLEDGE_TYPE_EDEFAULT == null ? knowledgeType != null : !KNOWLEDGE_TYPE_EDEFAULT
					.equals(knowledgeType);
		case JalrolorPackage.KNOWLEDGE_OBJECT__MEDIA_TYPE:
			return MEDIA_TYPE_EDEFAULT == null ? mediaType != null : !MEDIA_TYPE_EDEFAULT.equals(mediaType);
		case JalrolorPackage.KNOWLEDGE_OBJECT__PREFERRED_LOCATION:
			return PREFERRED_LOCATION_EDEFAULT == null ? preferredLocation != null : !PREFERRED_LOCATION_EDEFAULT
					.equals(preferredLocation);
		case JalrolorPackage.KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL:
			// Identity comparison is enough because the setter never stores null and enum literals
			// are single instances.
			return difficultyLevel != DIFFICULTY_LEVEL_EDEFAULT;
		case JalrolorPackage.KNOWLEDGE_OBJECT__EQF_LEVEL:
			return eqfLevel != EQF_LEVEL_EDEFAULT;
		case JalrolorPackage.KNOWLEDGE_OBJECT__LEARNING_TIME:
			// The default is the non-null string "0". An explicit "0" therefore counts as unset,
			// while null counts as set: after setLearningTime(null) this returns true, and eUnset
			// puts "0" back.
			return LEARNING_TIME_EDEFAULT == null ? learningTime != null : !LEARNING_TIME_EDEFAULT
					.equals(learningTime);
		case JalrolorPackage.KNOWLEDGE_OBJECT__LANGUAGE:
			return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_HEIGHT:
			// The Integer defaults are compared with equals, so any Integer holding 0 counts as
			// unset, whatever instance it is. Null counts as set. The same rule applies to the
			// other Integer features below.
			return MINIMAL_HEIGHT_EDEFAULT == null ? minimalHeight != null : !MINIMAL_HEIGHT_EDEFAULT
					.equals(minimalHeight);
		case JalrolorPackage.KNOWLEDGE_OBJECT__MINIMAL_WIDTH:
			return MINIMAL_WIDTH_EDEFAULT == null ? minimalWidth != null : !MINIMAL_WIDTH_EDEFAULT
					.equals(minimalWidth);
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_AGE:
			// For the primitive age, 0 is the only value that counts as unset.
			return recommendedAge != RECOMMENDED_AGE_EDEFAULT;
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_HEIGHT:
			return RECOMMENDED_HEIGHT_EDEFAULT == null ? recommendedHeight != null : !RECOMMENDED_HEIGHT_EDEFAULT
					.equals(recommendedHeight);
		case JalrolorPackage.KNOWLEDGE_OBJECT__RECOMMENDED_WIDTH:
			return RECOMMENDED_WIDTH_EDEFAULT == null ? recommendedWidth != null : !RECOMMENDED_WIDTH_EDEFAULT
					.equals(recommendedWidth);
		case JalrolorPackage.KNOWLEDGE_OBJECT__SIZE:
			return SIZE_EDEFAULT == null ? size != null : !SIZE_EDEFAULT.equals(size);
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUBTITLES:
			return SUBTITLES_EDEFAULT == null ? subtitles != null : !SUBTITLES_EDEFAULT.equals(subtitles);
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_BLIND:
			return suitableForBlind != SUITABLE_FOR_BLIND_EDEFAULT;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_DEAF:
			return suitableForDeaf != SUITABLE_FOR_DEAF_EDEFAULT;
		case JalrolorPackage.KNOWLEDGE_OBJECT__SUITABLE_FOR_MUTE:
			return suitableForMute != SUITABLE_FOR_MUTE_EDEFAULT;
		// Looks at the microLPs field, not at the value getMicroLPs() derives from the current
		// SLOM.
		case JalrolorPackage.KNOWLEDGE_OBJECT__MICRO_LPS:
			return MICRO_LPS_EDEFAULT == null ? microLPs != null : !MICRO_LPS_EDEFAULT.equals(microLPs);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy has no loaded attribute values, so only the inherited representation
		// is returned.
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", title: ");
		result.append(title);
		result.append(", description: ");
		result.append(description);
		result.append(", knowledgeType: ");
		result.append(knowledgeType);
		result.append(", mediaType: ");
		result.append(mediaType);
		result.append(", preferredLocation: ");
		result.append(preferredLocation);
		result.append(", difficultyLevel: ");
		result.append(difficultyLevel);
		result.append(", eqfLevel: ");
		result.append(eqfLevel);
		result.append(", learningTime: ");
		result.append(learningTime);
		result.append(", language: ");
		result.append(language);
		result.append(", minimalHeight: ");
		result.append(minimalHeight);
		result.append(", minimalWidth: ");
		result.append(minimalWidth);
		result.append(", recommendedAge: ");
		result.append(recommendedAge);
		result.append(", recommendedHeight: ");
		result.append(recommendedHeight);
		result.append(", recommendedWidth: ");
		result.append(recommendedWidth);
		result.append(", size: ");
		result.append(size);
		result.append(", subtitles: ");
		result.append(subtitles);
		result.append(", suitableForBlind: ");
		result.append(suitableForBlind);
		result.append(", suitableForDeaf: ");
		result.append(suitableForDeaf);
		result.append(", suitableForMute: ");
		result.append(suitableForMute);
		result.append(", microLPs: ");
		// Appends the microLPs field; the list derived by getMicroLPs() does not appear in this
		// text.
		result.append(microLPs);
		result.append(')');
		return result.toString();
	}

} // KnowledgeObjectImpl
