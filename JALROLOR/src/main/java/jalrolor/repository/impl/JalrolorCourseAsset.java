package jalrolor.repository.impl;

import jalrolor.repository.Asset;

/**
 * A course in a course list. The repository is the url of the LMS the course comes from (null
 * for a course made in the editor).
 */
public class JalrolorCourseAsset extends Asset {

	private String repository;

	public JalrolorCourseAsset(String uniqueId, String name, String description, String repository) {
		super(uniqueId);
		setName(name);
		setDescription(description);
		this.repository = repository;
	}

	public String getRepository() {
		return repository;
	}
}
