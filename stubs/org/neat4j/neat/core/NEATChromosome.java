package org.neat4j.neat.core;

/** Stand-in for NEAT4J's NEATChromosome, which is not on a registry: a type only. */
public class NEATChromosome
{
}
