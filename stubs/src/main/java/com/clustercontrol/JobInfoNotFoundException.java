package com.clustercontrol;

/**
 * Stand-in for the manager's API: a checked exception the manager raises.
 */
public class JobInfoNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public JobInfoNotFoundException(String message) {
		super(message);
	}
}
