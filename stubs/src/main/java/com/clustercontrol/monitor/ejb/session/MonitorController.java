package com.clustercontrol.monitor.ejb.session;

import com.clustercontrol.bean.Property;
import com.clustercontrol.notify.monitor.ejb.entity.EventLogData;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the manager's API: the monitor's remote controller.
 */
public interface MonitorController extends Remote {
	Property getStatusFilterProperty(Locale locale) throws RemoteException;

	Property getEventFilterProperty(Locale locale) throws RemoteException;

	/** the event's details, found by its key; null when no event has that key */
	Property getEventInfoProperty(String monitorId, String pluginId, String facilityId, Date outputDate,
			Locale locale) throws RemoteException;

	/** sets the confirm flag (and the confirming user) of the listed events */
	void setConfirm(ArrayList<EventLogData> list, int confirmType) throws RemoteException;
}
