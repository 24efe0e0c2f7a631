/*
 * Base of the builders that AssetBuilderFactory returns; getAsset hands over the built asset.
 */
package jalrolor.repository.impl;

import jalrolor.repository.Asset;

public abstract class AssetBuilder {

	public abstract Asset getAsset();
}
