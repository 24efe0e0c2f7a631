package jalrolor;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>Difficulty Level</b></em>'. Values run 0..n-1 in the order
 * JalrolorPackageImpl adds the literals, so EEnum.getEEnumLiteral(int) finds the combo's entry.
 * @see jalrolor.JalrolorPackage#getDifficultyLevel()
 * @generated
 */
public enum DifficultyLevel implements Enumerator {
	BEGINNER(0, "Beginner", "Beginner"),
	INTERMEDIATE(1, "Intermediate", "Intermediate"),
	ADVANCED(2, "Advanced", "Advanced");

	private static final DifficultyLevel[] VALUES_ARRAY = new DifficultyLevel[] {BEGINNER, INTERMEDIATE, ADVANCED};

	/**
	 * Returns the literal with the given text, or null.
	 */
	public static DifficultyLevel get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DifficultyLevel result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DifficultyLevel(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

} //DifficultyLevel
