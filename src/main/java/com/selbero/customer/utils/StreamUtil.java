/*
 * File helpers: reading a local file's size, building the save directory on external storage, and
 * checking a local copy against a remote file's reported length.
 */
package com.selbero.customer.utils;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 流操作类
 *
 */
public class StreamUtil {


	/**
	 * The size comes from available() on a freshly opened stream; a missing file or any exception
	 * gives 0, and the stream is closed in finally.
	 */
	public static long getFileSize(String filePath) { 
		long size= 0; 
		File file = new File(filePath); 
		FileInputStream fis = null; 
		try { 
			if (file.exists()) { 
				fis = new FileInputStream(file); 
				size = fis.available(); 
			} else { 
				size = 0; 
			} 
		} catch (Exception e) { 
			size= 0; 
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
		return size; 
	}

	public static String getContractSavePath(Context context){
		 String contractSdPath = "";
		 // When external storage is not mounted, a toast is shown and an empty string returned;
		 // otherwise the path ends with a slash so a file name can be appended.
		 if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {   
			 Toast.makeText(context, "请检查SD卡", Toast.LENGTH_SHORT).show();   
           return contractSdPath; 
       } else {   
        // 获得sd卡路径   
    	   contractSdPath = Environment.getExternalStorageDirectory() + "/koudailvshi/MyContract/";   
       }   
		 return contractSdPath;
	}
	
	
	/** 判断本地文件大小是否不小于服务器文件大小 **/
	public static boolean isLocalFileComplete(String filePath,String remoteFileUrl){
		// The remote length is read with 3-second connect and read timeouts, and any IOException
		// returns false. A remote length of 5000 bytes with 5000 bytes local gives true; 4999
		// bytes local gives false.
		boolean flag = false;
		try {
			URL url = new URL(remoteFileUrl);
		      URLConnection con = url.openConnection();  
		      con.setConnectTimeout(3000);  
	          con.setReadTimeout(3000);  
			int size = con.getContentLength();
			// A reported length of zero, or no reported length, counts as incomplete.
			if(size<=0){
				return false;
			}
			if(size <= StreamUtil.getFileSize(filePath)){
				flag = true;
			}
		} catch (IOException e) {
		}
		return flag;
		
	}
}
