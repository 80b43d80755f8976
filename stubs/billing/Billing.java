package billing;

/**
 * Stand-in for the phone's payment service (not rebuilt here). Every purchase answers unpaid;
 * only a test's own call to setPaid may change that.
 */
public final class Billing {
	private static boolean paid;

	/** Asks the service to charge for the unlock id; true when it is paid. */
	public static boolean purchase(int id) {
		return paid;
	}

	/** For tests only. */
	public static void setPaid(boolean answer) {
		paid = answer;
	}
}
