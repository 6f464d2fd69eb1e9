/*
 * Runs a one-test suite: run passes the title to TestPrint.testSuite and then calls test1, which
 * always throws an Error that ends run.
 */
package tests.novelty;

import org.neat4j.neat.core.NEATChromosome;

import tests.Test;
import tests.TestPrint;

public class NoveltySearchTest implements Test{

	@Override
	public void run() {
		TestPrint.testSuite("Testing Novelty Search");
		
		test1();
		
	}
	private void test1(){
		throw new Error("Unresolved compilation problems: \n\tNoveltySearch cannot be resolved to a type\n\tNoveltySearch cannot be resolved to a type\n");
	}
	
	/**
	 * Throws an Error whatever len is, so it never returns an array.
	 */
	private NEATChromosome[] makeChromeArray(int len){
		throw new Error("Unresolved compilation problem: \n\tThe method setNovelty(float[]) is undefined for the type NEATChromosome\n");
	}

}
