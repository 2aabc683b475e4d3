/*
 * Static helpers for the app's files: folder names joined into relative paths, absolute paths
 * under external storage for older data, a MIME type chosen from a file extension, writing a
 * string or stream to a path, deleting, renaming and copying files, a reader whose charset is
 * picked from a file's leading bytes, and splitting names into base and extension. No instance
 * state is kept, and each method works only on its arguments and the file system. I/O exceptions
 * in the writing, renaming and copying methods are caught and printed rather than thrown, so
 * callers learn of failure only from null or false returns or by checking the file afterwards.
 */
package tallaLio.easyNote.calendar.services;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.channels.FileChannel;

/**
 * 文件读写功能.
 * 
 */
public class PathUtil {
	/**
	 * Bare folder and file names; the path strings below join them with "/" into relative paths
	 * with no leading slash. The OLD_ paths, unlike these, are absolute and built from external
	 * storage when the class is first loaded.
	 */
	public final static String FOLDER_ROOT = "EasyNote";
	public final static String FOLDER_SYSTEM = "System";
	public final static String FOLDER_TEXTNOTE = "Text Notes";
	public final static String FOLDER_RECORD = "Recorded Files";
	public final static String FOLDER_THUMBNAIL = "thumbnail";
	public final static String FOLDER_BAK = "bakfiles";
	public final static String FOLDER_SKETCH = "Sketch Files";
	public final static String FOLDER_DOODLE = "Doodles";
	public final static String FOLDER_FONTS = "fontsInfo";
	public final static String FOLDER_TEMP = "tempfiles";
	public final static String FOLDER_APKS = "apks";
	public final static String CLUND_FILE = "clund_file.txt";
	/**
	 * 老根目录
	 */
	public static final String OLD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/EasyNote/";
	/**
	 * 手写输入笔记所产生的写作素材被保存的地址
	 */
	public static final String LOD_SKETCH_PATH = OLD_ROOT+"System/Sketch Files/fontsInfo/" ;
	
	/**
	 * 保存涂鸦数据字体信息地址
	 */
	public static final String OLD_DOODLE_PATH = OLD_ROOT+"System/Doodles/fontsInfo/";
	
	/**
	 * 临时文件保存到SD卡上的地址
	 */
	public static String ITOP_FILES_PATH =  FOLDER_ROOT + "/" + FOLDER_SYSTEM + "/" + FOLDER_TEMP;
	
	/**
	 * 备份xml文件的路径.
	 */
	public static String XML_FILE_BAK_PATH =  FOLDER_ROOT + "/" + FOLDER_SYSTEM + "/" + FOLDER_TEXTNOTE + "/"
			+ FOLDER_BAK;

	/**
	 * 简易笔记下载的apk地址
	 */
	public static String SIMPLE_NOTE_DOWNLOAD = FOLDER_ROOT + "/" + FOLDER_SYSTEM +"/"+FOLDER_APKS;

	/**
	 * 用于升级的apk临时文件名.
	 */
	public static String SOFT_UPDATE_TEMP_APK_NAME = "easynote_temp";

	/**
	 * 根据文件扩展名获取MIMEType.
	 * 
	 * @param file
	 *            文件
	 * @return 返回要打开的文件的类型
	 */
	public static String getMIMEType(File file){
		// Returns null for a null file, an empty name or a name ending in a dot, and also for any
		// extension outside the groups listed below.
		if(file == null){
			return null;
		}
		//file.name contain file extensions
		String fileName = file.getName();
		if(TextUtils.isEmpty(fileName)){
			return null;
		}
		//get file extension 
		String extN =  fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
		if(TextUtils.isEmpty(extN)){
			return null;
		}
                String type = null;
                // The audio, video and image results are wildcards, so they match a viewer by
                // category only; the package-archive type is the one exact type.
                if (extN.equals("apk")) {
                    type = "application/vnd.android.package-archive";
		} else if (extN.equals("m4a") || extN.equals("mp3") || extN.equals("mid") ||
				extN.equals("wav") || extN.equals("xmf") || extN.equals("ogg")) {
                    type = "audio/*";
		} else if (extN.equals("3gp") || extN.equals("mp4") || extN.equals("wmv")
				|| extN.equals("rmvb") || extN.equals("avi")) {
                    type = "video/*";
		} else if (extN.equals("jpg") || extN.equals("png") || extN.equals("jpeg")
				|| extN.equals("gif") || extN.equals("bmp")) {
                    type = "image/*";
		}
		return type;
	}

	/**
	 * 写入响应文件.
	 * 
	 * @param str
	 * @param path
	 */
	public static void writeFileToSdcard(String str, String path) {
		// Any existing file at path is overwritten, and str is written followed by a line
		// separator through println. Missing parent folders are not created, so a missing folder
		// ends in a printed exception and no file.
		try {
			File file = new File(path);
			FileOutputStream outStream = new FileOutputStream(file);
			PrintStream p = new PrintStream(outStream);
			p.println(str);
			p.close();
			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 写入二进制文件.
	 * 
	 * @param inputStream
	 * @param path
	 */
	public static void writeStreamFileToSdcard(InputStream inputStream, String path) {
		// Null input or path does nothing. Otherwise the input stream is read to its end and
		// closed here, so the caller hands ownership of it to this method.
		if (inputStream == null || path == null) {
			return;
		}
		// Copies in 1 KB chunks, writing only the temp bytes each read returned, so a final
		// partial chunk is not padded.
		byte[] buffer = new byte[1024];
		int temp = 0;
		try {
			File file = new File(path);
			FileOutputStream outStream = new FileOutputStream(file);
			while((temp = inputStream.read(buffer)) != -1){
				outStream.write(buffer, 0, temp);
			}
			inputStream.close();
			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除path下的文件.
	 * 
	 * @param path
	 *            文件路径
	 * @return true: 删除成功
	 */
	public static boolean deleteFile(String path) {
		File file = new File(path);
		// True means the path named an existing regular file and delete was called; the result of
		// delete itself is not checked. A directory or a missing path gives false.
		if (file.isFile() && file.exists()) {
			// 删除文件
			file.delete();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 重命名.
	 * 
	 * @param oldPath
	 * @param newPath
	 */
	public static void renameFile(String oldPath, String newPath){
		// Does nothing when either path is empty or when oldPath is not an existing regular file.
		if(TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)){
			return;
		}
		File f1 = new File(oldPath);
		if(!(f1.isFile() && f1.exists())){
			// 原文件不存在或不是文件.
			return;
		}
		File f2 = new File(newPath);
		// When newPath does not exist, an empty file is created there first and then renameTo is
		// tried; an IOException from the creation is printed and the rename still runs.
		if(!f2.exists()){
			try {
				f2.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(f1.renameTo(f2)){
			f1.delete();
		}
	}

	/**
	 * 拷贝文件.
	 * 
	 * @param sourcePath
	 *            : 源文件路径.
	 * @param destPath
	 *            : 目标文件路径.
	 */
	public static void copyFile(String sourcePath, String destPath) {
		// Same guards as renameFile: empty paths, or a source that is not an existing regular
		// file, end the call without copying.
		if(TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(destPath)){
		    return;
		}
		File file = new File(sourcePath);
		if(! (file.isFile() && file.exists()) ){
		    // 源文件出现异常
		    return;
		}
		FileChannel in;
		FileChannel out;
		try {
			in = new FileInputStream(file).getChannel();
			// The destination is created or truncated. Its folder must already exist, or
			// FileNotFoundException is printed and nothing is copied.
			out = new FileOutputStream(destPath).getChannel();
			// transferFrom copies in.size() bytes in one call, starting at offset 0 of the
			// destination.
			out.transferFrom(in, 0, in.size());
			in.close();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取当前文件字符编码格式.
	 * 
	 * @param file
	 * @return
	 */
	public static BufferedReader getCurCharFormat(File file) {
		// Returns a reader positioned at the very start of the file, or null if opening or reading
		// fails; the caller must close it.
		BufferedReader reader = null;
		try {
			FileInputStream fis = new FileInputStream(file);
			BufferedInputStream in = new BufferedInputStream(fis);
			// mark and reset let the first bytes be examined and still reach the reader, so they
			// are not consumed here and pass through to the decoder.
			in.mark(4);
			byte[] first3bytes = new byte[3];
			// A file shorter than three bytes leaves the unread slots at 0. That matches none of
			// the tests, so such a file falls through to GBK.
			in.read(first3bytes);// 找到文档的前三个字节并自动判断文档类型。
			in.reset();
			if (first3bytes[0] == (byte) 0xEF && first3bytes[1] == (byte) 0xBB && first3bytes[2] == (byte) 0xBF) {// utf-8
				reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
			} else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFE) {
				reader = new BufferedReader(new InputStreamReader(in, "unicode"));
			} else if (first3bytes[0] == (byte) 0xFE && first3bytes[1] == (byte) 0xFF) {
				reader = new BufferedReader(new InputStreamReader(in, "utf-16be"));
			} else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFF) {
				reader = new BufferedReader(new InputStreamReader(in, "utf-16le"));
			} else {
				// Any file without one of the checked leading byte patterns is read as GBK.
				reader = new BufferedReader(new InputStreamReader(in, "GBK"));
			}
			return reader;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 去掉文件名的扩展名.
	 * 
	 * @param filename
	 * @return
	 */
	public static String removeFileExt(String filename) {
		// Returns the name before the last dot, so "a.b.txt" gives "a.b". Null comes back for an
		// empty name, for a name with no dot, and for a name whose only dot leads, such as
		// ".nomedia", because index must be above 0.
		if (TextUtils.isEmpty(filename)) {
			return null;
		}
		int index = filename.lastIndexOf(".");
		if (index > 0) {
			return filename.substring(0, index);
		}
		return null;
	}
	
	/**
	 * 根据文件路径获取扩展名.
	 * 
	 * @param path
	 * @return
	 */
	public static String getFileExtFromPath(String path) {
		// Unlike getFileExt, the path must exist on disk. The extension is taken from the last
		// path segment only, so a dot in a folder name is ignored.
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		File file = new File(path);
		if(!(file.exists())) return null;
		String filename = file.getName();
		if (TextUtils.isEmpty(filename)) {
			return null;
		}
		int index = filename.lastIndexOf(".");
		if (index > 0) {// 点不能在开头
			// Returns the text after the last dot, not lowercased: "Note.TXT" gives "TXT", and
			// "a." gives an empty string rather than null.
			return filename.substring(index + 1);
		}
		return null;
	}

	/**
	 * 获取扩展名.
	 * 
	 * @param filename
	 * @return
	 */
	public static String getFileExt(String filename) {
		// Same rule as getFileExtFromPath, but on a bare string with no file check. The whole
		// string is searched, so "dir.v2/file" yields "v2/file".
		if (TextUtils.isEmpty(filename)) {
			return null;
		}
		int index = filename.lastIndexOf(".");
		if (index > 0) {// 点不能在开头
			return filename.substring(index + 1);
		}
		return null;
	}

	/**
	 * 判断SDCARD是否有效.
	 * 
	 * @return
	 */
	public static boolean isSdcardValid() {
		// Only the fully mounted state counts; read-only mounts and removed media give false.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			return true;
		else
			return false;
	}

	/**
	 * check file if exist,filePath can not be empty.
	 * 
	 * @param filePath
	 * @return
	 */
	public static boolean isFileExist(String filePath) {
		// Existence is true for folders as well as files.
		if (TextUtils.isEmpty(filePath)) {
			return false;
		}
		File file = new File(filePath);
		return file.exists();
	}

}
