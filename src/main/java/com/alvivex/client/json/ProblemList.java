package com.alvivex.client.json;

/**
 * Data holder pairing a problem code with its description.
 */
public class ProblemList {

    public String CodeOfProblem;
    public String ProblemDescription;

}
