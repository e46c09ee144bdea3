/*
 * Wraps a list of DownLoadData entries.
 */
package com.selbero.customer.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DownLoadDataList implements Serializable {
	public ArrayList<DownLoadData> downLoadDatas;
}
