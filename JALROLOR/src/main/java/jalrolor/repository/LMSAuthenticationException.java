package jalrolor.repository;

/**
 * An LMS server refused the user and password.
 */
public class LMSAuthenticationException extends Exception {

	private static final long serialVersionUID = 1L;

	public LMSAuthenticationException(String message) {
		super(message);
	}
}
