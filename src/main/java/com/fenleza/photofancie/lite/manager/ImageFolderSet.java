package com.fenleza.photofancie.lite.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenleza.common.util.AppLog;

public class ImageFolderSet implements Parcelable{

	//--------Parcelable---Start------------------------------------------------------------------------
	
	private ImageFolderSet(Parcel in){
		
		AppLog.log("PhotoFancie/ImageFolderSet", "ImageFolderSet(Parcel in)..." );
		
		// read
		index = in.readInt();
		// The read order must match writeToParcel: int, then three strings. A null string here
		// would throw NullPointerException.
		folderName = new String( in.readString() );
		folderPath = new String( in.readString() );
		folderThumb = new String( in.readString() );
	}//--private ImageFolderSet(Parcel in)

	public static final EmptyImageFolderSet EMPTY = new EmptyImageFolderSet();
	
	@Override
	public int describeContents() {
	    return 0; //must contain no Parcelable objects or file-descriptors, 0 is ok.
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    
	    //write
		AppLog.log("PhotoFancie/ImageFolderSet", "writeToParcel()..." );
		
		dest.writeInt(index);
		dest.writeString(folderName);
		dest.writeString(folderPath);
		dest.writeString(folderThumb);
	 }
	
	/** This field is needed for Android to be able to create new objects, individually or as arrays. */
	 public static final Parcelable.Creator<ImageFolderSet> CREATOR = new Parcelable.Creator<ImageFolderSet>() {
	    
	    public ImageFolderSet createFromParcel(Parcel in) {
	        return new ImageFolderSet(in);
	    }
	    
	    public ImageFolderSet[] newArray(int size) {
	        return new ImageFolderSet[size];
	    }

	};
	
	//--------Parcelable---End-------------------------------------------------------------------------
	
	// 复制实例用构造器
	public ImageFolderSet(ImageFolderSet imageFolderSet){
		
		// index is not copied, so the copy keeps -1.
		this.folderName  = new String( imageFolderSet.folderName );
		this.folderPath  = new String( imageFolderSet.folderPath );
		this.folderThumb = new String( imageFolderSet.folderThumb );
		
	}//--public ImageFolderSet(ImageFolderSet imageFolderSet)
	
	/**
	 * A null argument throws NullPointerException, which keeps all three fields non-null for
	 * writeToParcel. index stays -1.
	 */
	public ImageFolderSet( String folderName , String folderPath , String folderThumb ){
		
		this.folderName  = new String( folderName  );
		this.folderPath  = new String( folderPath  );
		this.folderThumb = new String( folderThumb );
		
	}//--public ImageFolderSet( String folderName , String folderPath , String folderThumb )
	
	/**
	 * Each getter returns a new String, so callers never share the field's instance.
	 */
	public String getFolderName() {
		return new String( folderName );
	}
	
	public String getFolderPath() {
		return new String( folderPath );
	}
	
	public String getFolderThumb() {
		return new String( folderThumb );
	}

	/** 文件夹的名字 **/
	private String folderName  = "" ;
	/** 文件夹的路径 **/
	private String folderPath  = "" ;
	/** 文件夹的缩略图 **/
	private String folderThumb = "" ;
	
	/**
	 * In this class, only the Parcel constructor sets index. Otherwise it is -1.
	 */
	private int index = -1;
	
}//--public class ImageFolderSet
