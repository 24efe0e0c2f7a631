/*
 * Fluent builder that fills in one LMS record, created with its unique id, with url, user,
 * password, name and description.
 */
package jalrolor.repository.impl;

import jalrolor.repository.Asset;

/**
 * Builds an LMS record.
 */
public class AssetBuilderRepository extends AssetBuilder {

	private JalrolorLMSAsset asset;

	public AssetBuilderRepository(String id) {
		asset = new JalrolorLMSAsset(id);
	}

	/**
	 * Each setter changes the one record and returns this, so calls chain; getAsset hands out that
	 * same record, so setters called afterwards still change it.
	 */
	public AssetBuilderRepository url(String url) {
		asset.setUrl(url);
		return this;
	}

	public AssetBuilderRepository user(String user) {
		asset.setUser(user);
		return this;
	}

	public AssetBuilderRepository password(String password) {
		asset.setPassword(password);
		return this;
	}

	public AssetBuilderRepository name(String name) {
		asset.setName(name);
		return this;
	}

	public AssetBuilderRepository description(String description) {
		asset.setDescription(description);
		return this;
	}

	@Override
	public Asset getAsset() {
		return asset;
	}
}
