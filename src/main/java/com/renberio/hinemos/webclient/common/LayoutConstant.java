/*
 * String keys for layout attributes: two prefixes, plus names for option lists such as intervals,
 * calendars, ping settings, SNMP versions and JDBC drivers.
 */
package com.renberio.hinemos.webclient.common;

public class LayoutConstant {

	/**
	 * Prefix strings, kept apart from the ATT_ attribute keys below.
	 */
	public static final String PREFIX_MODIFY = "modify";

	public static final String PREFIX_STRING = "string";

	//time interval
	public static final String ATT_INTERVAL = "intervals";

	/**
	 * Key for the list of failure values, alongside the interval key above.
	 */
	public static final String ATT_FAILVALUE = "failValues";

	//カレンダ選択
	public static final String ATT_CALENDAR = "calendars";

	//内部ping 回数
	public static final String ATT_PINGCOUNT = "pingCounts";

	//内部ping 間隔
	public static final String ATT_PINGINTERVAL = "pingIntervals";

	//SNMPバージョン
	public static final String ATT_SNMPVERSION = "snmpVersions";

	//変換方法選択
	public static final String ATT_CONVERTVALUE = "convertValues";

	//JDBC Inputの編集する場合
	public static final String ATT_JDBC = "jdbcDrivers";

	//"選択する"を意味するattribute
	public static final String ATT_SELECTED = "selected";

	/**
	 * Generic options key, next to ATT_SELECTED, which names the chosen entry.
	 */
	public static final String ATT_OPTION = "options";
}
