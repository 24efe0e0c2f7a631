package jalrolor.repository.impl;

import jalrolor.repository.Asset;

/**
 * An LMS server record: where it is and the user and password it is logged into with.
 */
public class JalrolorLMSAsset extends Asset {

	private String url;
	private String user;
	private String password;

	public JalrolorLMSAsset(String uniqueId) {
		super(uniqueId);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
