/*
 * Static string and file helpers: stripping phone prefixes, measuring text with each Chinese
 * ideograph as 2 units and any other char as 1, cutting text to such a width, detecting or
 * stripping listed symbols, validating one or ";"-separated e-mail addresses, finding the first
 * sentence break, Base64 through UTF-8, and saving text, creating folders and listing files by
 * suffix. The width methods share isChinaChar, and getSplitCharIndex relies on isInclude with
 * commPunctuationRegex. Nothing is kept between calls.
 */
package tallaLio.easyNote.calendar.services;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleNoteUtil {
	
	/**
	 * Remove something redundance from a String like +86,
	 * 
	 * @param str
	 * @return
	 */
	public static String removeRedundanceStr(String str){
		// Empty input gives null, and strings under five chars come back unchanged. Every "+86"
		// anywhere in the string is removed, not just a leading one.
		if(TextUtils.isEmpty(str)){return null;}
		if(str.length() < 5){return str;}
		String pref[] = {"17951", "12593", "17910", "17911","11808","12953"};
		if(str.contains("+86")){
			str = str.replace("+86", "");
		}
		// The six codes are checked in array order, each against the current start of the string,
		// so after one is stripped a later code can also be stripped from what follows. The length
		// check stops the loop once fewer than five chars remain, which would otherwise make
		// substring(0, 5) throw.
		for(int i = 0; i < 6; i++){
			if(str.length() < 5){break;}
			String code = pref[i];
			if(code.equals(str.substring(0, 5))){
				str = str.replaceFirst(code, "");
			}
		}
		return str;
	}
	
	/**
	 * check String if contain china characters.
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isContainChinaChar(String str){
		boolean status = false;
		// str must be non-null. The loop stops at the first match, and an empty string gives
		// false.
		for(int i = 0; i < str.length(); i++){
			String tmpStr = str.substring(i, i + 1);
			status = isChinaChar(tmpStr);
			if(status){
				break;
			}
		}
		return status;
	}
	
	/**
	 * check if one china character or not,str must be one character.
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isChinaChar(String str){
		boolean status = false;
		if(TextUtils.isEmpty(str)){
			status = false;
		}else{
			// matches needs the whole string to be one character of this range, so a two-char
			// string gives false even when both chars are Chinese.
			String regex = "[\u4e00-\u9fa5]";
			status = str.matches(regex);
		}
		return status;
	}
	
	
	/**
	 * 按照指定字节分割字符串.
	 * 
	 * @param str
	 * @param maxCount 最大字节长度.
	 * @return
	 */
	public static String getByteCountString(String str, int maxCount){
		String strByte = null;
		if(TextUtils.isEmpty(str)){
			return null;
		}
		// A zero or negative limit disables cutting and returns str as given, newlines included.
		if(maxCount <= 0){
			return str;
		}
		// 去除回车.
		str = str.replaceAll("\n", " ");
		// Newlines have become spaces by now, so the returned text is always one line.
		if(getStrByteCount(str) <= maxCount){
			return str; 
		}else{
			String tmpStr = null;
			int count = 0;
			// Widths are summed until they pass maxCount, and the chars before that point are
			// kept. With maxCount 3 and "ab中c" the sums run 1, 2, 4, so "ab" is returned and a
			// Chinese char is never split across the limit.
			for(int i = 0; i < str.length(); i++){
				tmpStr = str.charAt(i) + "";
				if(isChinaChar(tmpStr)){
					count += 2;
				}else{
					count += 1;
				}
				if(count > maxCount){
					strByte = str.substring(0, i);
					break;
				}
			}
		}
		
		return strByte;
	}
	
	/**
	 * 字符串占用字节数.
	 * 
	 * @param str
	 * @return
	 */
	public static int getStrByteCount(String str){
	       String tmpStr = null;
	       int length = 0;
	       if(TextUtils.isEmpty(str)){
	           return 0;
	       }
	       // Same per-char width rule as getByteCountString: "中a" counts 3.
	       for(int i = 0; i < str.length(); i++){
	            tmpStr = str.charAt(i) + "";
	            if(isChinaChar(tmpStr)){
	                length += 2;
	            }else{
	                length += 1;
	            }
	        }
	        return length;
	}
	
	/**
	 * 判断字符串是否需要过滤
	 * 
	 * @param str
	 * @return
	 */
	 public static boolean isNeedFilter(String str) {
	    // find reports whether any listed symbol occurs anywhere in str, which must be non-null.
	    // The class mixes ASCII symbols with full-width Chinese punctuation.
	    String regEx = "[`~@#$%^&*()+=|{}''\\[\\]<>/~@#￥%……&*（）——+|{}【】‘”“’《》]";
	    Pattern   p   =   Pattern.compile(regEx);
	    Matcher   m   =   p.matcher(str);
	    return m.find();
	 }
	/**
	 * 去除特殊字符
	 * 
	 * @param str
	 * @return
	 */
	public static String stringFilter(String str) {
		// Uses the same character class as isNeedFilter, deleting every match and then trimming
		// outer whitespace: "a#b (c)" becomes "ab c".
		String regEx = "[`~@#$%^&*()+=|{}''\\[\\]<>/~@#￥%……&*（）——+|{}【】‘”“’《》]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}
	
	/**
	 * 处理含有()括号类型名称
	 * 
	 * @param name
	 * @return
	 */
	public static String dualAliasName(String name){
		// name is cut at each listed mark in turn, keeping the text before it: "Tom (work)"
		// becomes "Tom ", and the trailing space stays. name must be non-null.
		String spStrings[] = {"(", "[", "（", "【", "{", "<", "《", "/", "|","\""};
		for(int i = 0; i < 10; i++){
			String tmpStr = spStrings[i];
			if(name.contains(tmpStr)){
				name = name.substring(0, name.indexOf(tmpStr));
			}
		}
		return name;
	}
	/**
	 * 正则表达式验证电子邮件地址.
	 * 
	 * @param email
	 * @return
	 */
	public static boolean validateEmail(String email){
		if(TextUtils.isEmpty(email)){
			return false;
		}
		String emailReg = "^[_a-zA-Z0-9]+(\\.[_a-zA-Z0-9]+)*@[a-zA-Z0-9_-]+(\\.[a-z0-9A-Z-_]+)+$";
		Pattern p = Pattern.compile(emailReg);
		Matcher m = p.matcher(email);
		return m.matches();
	}
	
	/**
	 * 邮件正则表达式验证，用于批量验证.
	 * ";"作为分隔符.
	 * @param batchEmail
	 * @return
	 */
	public static boolean validateBatchEmail(String batchEmail){
		String []emails = batchEmail.split(";");
		for(int i = 0; i < emails.length; i++){
			String email = emails[i].replaceAll(" ", "");
			if(TextUtils.isEmpty(email)){
				// 空字符串,无需验证.
			}else if(!validateEmail(email)){
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * 求取字符串中得断句符号的位置.
	 * 
	 * @param sStr
	 * @return
	 */
	public static Integer getSplitCharIndex(String sStr){
		// Returns the index of the first char that matches commPunctuationRegex, or -1 for empty
		// input or no match: "Hi. there" gives 2.
		if(TextUtils.isEmpty(sStr)){
			return -1;
		}
		
		for(int i = 0; i < sStr.length(); i++){
			boolean isInclude = isInclude(sStr.substring(i, i + 1), SimpleNoteUtil.commPunctuationRegex);
			if(isInclude){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * 拿到String中的断句字符，正则表达式.
	 */
	public static final String commPunctuationRegex = "[.\u3002\n]"; 
	
	public static final String EMPTY = "";
	/**
	 * regexStr is compiled on each call, and the result says whether any part of srcStr matches
	 * it. An empty source or an empty pattern gives false.
	 */
	public static boolean isInclude(String srcStr, String regexStr){
		if(TextUtils.isEmpty(srcStr)){
			return false;
		}
		if(TextUtils.isEmpty(regexStr)){
			return false;
		}
		Pattern p = Pattern.compile(regexStr);
		Matcher m = p.matcher(srcStr);
		return m.find();
	}
	
	/**
	 * 将String保存到SD卡上.
	 * 
	 * @param filePath
	 * @param content
	 */
	public static void saveContentToSdCard(String filePath, String content){
		// An empty path or empty content does nothing, so an empty string never clears an existing
		// file. Otherwise the file is overwritten as UTF-8.
		if(TextUtils.isEmpty(filePath) || TextUtils.isEmpty(content)){
			return;
		}
		try{
			File file = new File(filePath);
	        // The parent folder must already exist, or createNewFile throws and the IOException is
	        // printed.
	        if (!file.exists())
	            file.createNewFile();
	        OutputStreamWriter sw = new OutputStreamWriter(
					new FileOutputStream(file), "UTF-8");
			BufferedWriter o = new BufferedWriter(sw);
			o.write(content);
			o.flush();
			o.close();
		}catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取文件目录，目录不存在时进行创建.
	 * 
	 * @param path
	 * 
	 * @return
	 */
	public static String getExternalDir(String path){
		// mkdirs also creates each missing parent. Its result is not checked, and path is returned
		// unchanged either way.
		if(TextUtils.isEmpty(path)){
			return null;
		}
		// 确保文件目录已经存在.
		File dir = new File(path);
		if(!dir.exists()){
			dir.mkdirs();
		}
		return path;
	}
	
	/**
	 * Returns null for an empty path and, through listFiles, when path is not a readable folder.
	 * File names are lowercased before endsWith but suffix is not, so suffix should be lowercase:
	 * ".xml" matches "A.XML".
	 */
	public static File[] getSuffixListFile(String path, final String suffix){
		if(TextUtils.isEmpty(path)){
			return null;
		}
		File xmlPathRoot = new File(path);
        return xmlPathRoot.listFiles(new FileFilter() {
                @Override
                public boolean accept(File f) {
                     if ((f.getName().toLowerCase()).endsWith(suffix)) {
                          return true;
                     }
                return false;
             }
        });
	}
	
	/**
	* base64 Encode.
	* 
	* @param tmpStr
	*/
	public static String base64Encode(String tmpStr) {
	   // If UTF-8 is reported unsupported, the input is returned unencoded. Base64.DEFAULT output
	   // wraps long lines and ends with a newline.
	   try {
	        tmpStr = Base64.encodeToString(tmpStr.getBytes("UTF-8"), Base64.DEFAULT);
	       } catch (UnsupportedEncodingException e) {
	           e.printStackTrace();
	       }
	       return tmpStr;
	}
	
	/**
	 * base64 Decode.
	 * 
	 * @param key
	 * @return
	 */
	public static String base64Decode(String key) {
	    // Invalid Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
	    // here. The bytes are read back as UTF-8, the reverse of base64Encode.
	    byte[] tmpByte = Base64.decode(key, Base64.DEFAULT);
	    return new String(tmpByte, Charset.forName("UTF-8"));
	}
	
	/**
	 * 截取len长度的字符串
	 * 
	 * @param orgStr
	 * @param len
	 * @return
	 */
	public static String getString(String orgStr, int len){
		// Empty text, or len at or below zero, gives null. Text longer than len is cut to its
		// first len - 1 chars, so "abcdef" with len 4 gives "abc".
		if(TextUtils.isEmpty(orgStr) || len <= 0){
			return null;
		}
		int length = orgStr.length();
		if(length <= len){
			return orgStr;
		}
		return orgStr.substring(0, len - 1);
	}
	
	/**
	 * 获取固定长度字数以内的字符串
	 * 
	 * @param tmpStr
	 * @param len
	 * @return
	 */
	public static String getCurLengthStr(String tmpStr, int len){
		// Unlike getString, empty input gives "" and a longer text keeps exactly len chars. len
		// must not be negative when the text is non-empty, or substring throws.
		if(TextUtils.isEmpty(tmpStr)){
			return "";
		}
		if(tmpStr.length() <= len){
			return tmpStr;
		}
		return TextUtils.substring(tmpStr, 0, len);
	}
	
}
