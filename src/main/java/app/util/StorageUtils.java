/*
 * Helpers for the app's folder on external storage: building its path, checking that storage is
 * writable, and saving a Bitmap as a PNG with any exceptions printed rather than thrown.
 */
package app.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class StorageUtils {
	/**
	 * 获取sdcard路径
	 * @return sdcard路径
	 */
	public static String getSdcardPath() {
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// Gives the external storage root followed by the package name from ToastUtils'
			// current context, ending with a separator, as in root/package/.
			return Environment.getExternalStorageDirectory().getPath() + File.separator + ToastUtils.getCurrentContext().getPackageName() + File.separator;
		}
		// When storage is not mounted, this returns a text marker instead of null, so callers must
		// check storage state before building paths from the result.
		return "sdcard unable!";
	}

	/**
	 * 判断sdcard是否可以用
	 * @return true表示可以使用
	 */
	public static boolean isSdcardWritable() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(Environment.getExternalStorageDirectory().getPath());
			return file.canWrite();
		} else{
			return false;
		}
	}

	/**
	 * 将Bitmap保存为PNG文件
	 * @param path 保存路径
	 * @param bitmap 要保存的图片
	 * @param isUpdate 文件不存在时是否先创建目录和文件
	 */
	public static void saveBitmap(String path, Bitmap bitmap, boolean isUpdate) {
		FileOutputStream fos = null;
		try{
			File file = new File(path);
			
			// If storage is not writable, the method returns without writing anything or reporting
			// it.
			if (!isSdcardWritable()) {//sdcard不可用
				return;
			}
			// isUpdate only matters when the file is missing. The directories and file are created
			// only when the parent directory is missing; otherwise FileOutputStream creates the
			// file itself.
			if (!file.exists() && isUpdate) {
				File parentFile = file.getParentFile();
				if (!parentFile.exists()) {
					parentFile.mkdirs();
					file.createNewFile();
				}
			} 
			fos = new FileOutputStream(path);
			// PNG is lossless, so the quality value 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
	
		} catch(Exception e){
			e.printStackTrace();
		} finally{
			try{
				if(fos !=null) {
					fos.close();
				}
			} catch (Exception e){}
		}
	}
}
