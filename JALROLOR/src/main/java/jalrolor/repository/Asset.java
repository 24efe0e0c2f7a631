package jalrolor.repository;

/**
 * An entry the editor repository lists: an LMS record or a course.
 */
public abstract class Asset {

	public enum AssetType {
		repository
	}

	private String uniqueId;
	private String name;
	private String description;

	protected Asset(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
