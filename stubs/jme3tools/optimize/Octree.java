package jme3tools.optimize;

/** Stand-in for jME 3.0's Octree, which no jME on Maven Central holds: a type only. */
public class Octree
{
}
