/*
 * Runs a suite of six private test methods in a fixed order behind the Test interface. run first
 * hands the suite title to TestPrint.testSuite and then calls test1 through test6. Each test takes
 * no input and reads no state, and its whole body is a single throw of an Error carrying a fixed
 * message. The class has no fields, so nothing is shared between the tests except the order that
 * run imposes.
 */
package tests.novelty;

import tests.Test;
import tests.TestPrint;

/**
 * Implementing Test lets a caller hold this suite as a Test and start it through run without
 * knowing the concrete class.
 */
public class BehaviourTest implements Test{

	@Override
	public void run() {
		// The title goes out before any test, so it is the one step of run that always finishes.
		TestPrint.testSuite("Testing Behaviour");
		
		// test1 throws an Error that run does not catch, so run ends at this call and the Error
		// propagates to whoever called run. Because Error is not a subclass of Exception, a caller
		// that only catches Exception will not stop it.
		test1();
		// This call and each one after it executes only if every earlier test returns normally,
		// which none of the current bodies do.
		test2();
		test3();
		test4();
		test5();
		test6();
	}
	/**
	 * Throws on every call, so this method never returns normally.
	 */
	private void test1(){
		throw new Error("Unresolved compilation problems: \n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}
	private void test2(){
		// test2, test3 and test4 throw identical message text, so a caller that inspects only the
		// message cannot tell which of these three raised it.
		throw new Error("Unresolved compilation problems: \n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}
	
	private void test3(){
		throw new Error("Unresolved compilation problems: \n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}
	private void test4(){
		throw new Error("Unresolved compilation problems: \n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}

	/**
	 * This message is the shortest of the six, which makes it the one a caller can tell apart from
	 * the others most easily.
	 */
	private void test5(){
		throw new Error("Unresolved compilation problems: \n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}
	private void test6(){
		// Like the other tests, this ends by throwing before run can move on.
		throw new Error("Unresolved compilation problems: \n\tBehaviour cannot be resolved to a type\n\tBehaviour cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tMannerism cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}

}
