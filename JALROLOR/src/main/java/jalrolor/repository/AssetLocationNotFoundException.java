package jalrolor.repository;

/**
 * An asset has no id to be stored under.
 */
public class AssetLocationNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public AssetLocationNotFoundException(String message) {
		super(message);
	}
}
