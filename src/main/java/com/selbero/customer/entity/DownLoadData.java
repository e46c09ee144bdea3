package com.selbero.customer.entity;

import java.io.Serializable;

/**
 * Progress is nowSize/allSize, e.g. 512/1024 = 0.5; an allSize of 0 gives NaN or Infinity.
 */
public class DownLoadData implements Serializable {
	// 下载文件名
	public String fileName;
	// 下载文件url
	public String downLoadUrl;
	// 本地url
	public String localUrl;
	// 下载文件大小
	public double allSize;
	// 已下载文件大小
	public double nowSize;
	// 文件最后修改时间
	public String modifyTime;
	//下载状态
	public int status;
}
