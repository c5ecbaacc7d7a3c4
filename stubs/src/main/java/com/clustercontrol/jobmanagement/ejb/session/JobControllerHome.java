package com.clustercontrol.jobmanagement.ejb.session;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Stand-in for the manager's API: the home that creates a JobController.
 */
public interface JobControllerHome extends Remote {
	JobController create() throws CreateException, RemoteException;
}
