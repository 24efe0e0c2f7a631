package jalrolor.repository;

import jalrolor.repository.impl.AssetBuilder;
import jalrolor.repository.impl.AssetBuilderRepository;

public class AssetBuilderFactory {

	/**
	 * The id becomes the unique id of the built asset.
	 */
	public static AssetBuilder getAssetBuilder(String id, Asset.AssetType type) {
		switch (type) {
		case repository:
			return new AssetBuilderRepository(id);
		default:
			return null;
		}
	}
}
