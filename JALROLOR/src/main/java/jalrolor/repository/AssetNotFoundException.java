package jalrolor.repository;

/**
 * An asset (course, diagram or LMS record) is not in the repository.
 */
public class AssetNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public AssetNotFoundException(String message) {
		super(message);
	}
}
