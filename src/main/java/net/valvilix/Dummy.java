package net.valvilix;

/**
 * Declares no fields, methods or constructor, so instances carry no state.
 */
public class Dummy {

}
