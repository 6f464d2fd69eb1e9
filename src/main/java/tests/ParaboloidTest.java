package tests;

/**
 * Starts ParaboloidReflectionApp when it runs as a test.
 */
public class ParaboloidTest implements Test {

	@Override
	public void run() {
		main(null);
	}

	public static void main(String[] args) {
		new ParaboloidReflectionApp().start();
	}

}
