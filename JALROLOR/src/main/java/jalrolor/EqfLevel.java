package jalrolor;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>Eqf Level</b></em>'. Values run 0..n-1 in the order
 * JalrolorPackageImpl adds the literals, so EEnum.getEEnumLiteral(int) finds the combo's entry.
 * @see jalrolor.JalrolorPackage#getEqfLevel()
 * @generated
 */
public enum EqfLevel implements Enumerator {
	LEVEL_1(0, "Level_1", "Level_1"),
	LEVEL_2(1, "Level_2", "Level_2"),
	LEVEL_3(2, "Level_3", "Level_3"),
	LEVEL_4(3, "Level_4", "Level_4"),
	LEVEL_5(4, "Level_5", "Level_5"),
	LEVEL_6(5, "Level_6", "Level_6"),
	LEVEL_7(6, "Level_7", "Level_7"),
	LEVEL_8(7, "Level_8", "Level_8");

	private static final EqfLevel[] VALUES_ARRAY = new EqfLevel[] {LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8};

	/**
	 * Returns the literal with the given text, or null.
	 */
	public static EqfLevel get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EqfLevel result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private EqfLevel(int value, String name, String literal) {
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

} //EqfLevel
