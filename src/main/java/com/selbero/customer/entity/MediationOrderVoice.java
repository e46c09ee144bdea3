/*
 * One voice or call record of a mediation order. It holds process names and result, sync fields,
 * service start, end and total times, call type and status, hangup_by, audio and voice paths, and
 * created and modified audit fields.
 */
package com.selbero.customer.entity;

import java.io.Serializable;

public class MediationOrderVoice implements Serializable {
	
	
	public String id;
	public String titleName;
	public String processName;
	public String processResult;
	public String syn_time;
	public String service_begin_time;
	public String service_end_time;
	public String service_voice_url;
	public String syn_response;
	public String status;
	public String type;
	public String gmt_created;
	public String creator;
	public String modifier;
	public String order_id;
	public String service_totaltime;
	public String call_type;
	public String call_status;
	public String hangup_by;
	public String audio_url;
	public String remote_syn_url;
	public String gmt_modified;
	public String is_deleted;
	public String voice_path;
	
}
