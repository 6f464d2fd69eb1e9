/*
 * Runs five private test methods in sequence through the Test interface. run passes the suite
 * title to TestPrint.testSuite and then calls test1 to test5 in order. Each test is stateless and
 * consists only of throwing an Error with a fixed message. No fields exist, so the call order in
 * run is the only coupling between the tests.
 */
package tests.novelty;

import tests.Test;
import tests.TestPrint;

public class SolutionSetTest implements Test{

	@Override
	public void run() {
		// The title is issued before any test so that it is recorded even when the first test ends
		// run.
		TestPrint.testSuite("Testing Solution Set");
		
		// test1 always throws, and run has no try block, so the Error leaves run here and test2 to
		// test5 are not reached.
		test1();
		// This call and the later ones run only if every test before them returns normally.
		test2();
		test3();
		test4();
		test5();
	}
	private void test1(){
		// The throw is unconditional, so this method has no normal return path.
		throw new Error("Unresolved compilation problems: \n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}
	private void test2(){
		// The message here differs from the one in test3, so a caller reading the message can tell
		// these two tests apart.
		throw new Error("Unresolved compilation problems: \n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n");
	}
	private void test3(){
		throw new Error("Unresolved compilation problems: \n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}
	private void test4(){
		// This carries the longest message in the suite but behaves the same way as the other
		// tests: an immediate throw.
		throw new Error("Unresolved compilation problems: \n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}
	private void test5(){
		// As the last test called by run, its throw would only be seen if test1 to test4 all
		// returned normally.
		throw new Error("Unresolved compilation problems: \n\tSolutionSet cannot be resolved to a type\n\tSolutionSet cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n\tSolutionSet cannot be resolved to a variable\n\tCandidate cannot be resolved to a type\n\tSolutionSet cannot be resolved to a variable\n\tCandidate cannot be resolved to a type\n\tCandidate cannot be resolved to a type\n");
	}

}
