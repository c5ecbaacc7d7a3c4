package com.clustercontrol;

/**
 * Stand-in for the manager's API: a checked exception the manager raises.
 */
public class FacilityNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public FacilityNotFoundException(String message) {
		super(message);
	}
}
