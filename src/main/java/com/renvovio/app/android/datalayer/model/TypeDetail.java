/*
 * Holds one record that combines news-stock fields (title, coordinates, address, media array,
 * creator, likes) with task fields (schedule, location, price, status, stats) in a plain mutable
 * bean that can be written into and rebuilt from an android.os.Parcel. Values enter through the
 * setters or the no-argument constructor's defaults and leave through the getters. writeToParcel
 * flattens every field in a fixed order. The CREATOR field hands a parcel to TypeDetailCreator,
 * which calls the protected Parcel constructor to read the fields back in that same order, so the
 * two methods must always change together.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class TypeDetail implements Parcelable {

	private long mediaId;
	private String newsStockTitle;
	private long newsStockId;
	private long newsStockCreatedDate;
	private String newsStockDescription;
	private String newsStockAddress;
	private String newsStockHashtag;
	private long taskId;
	private String taskLocation;
	private long taskCreatedTime;
	private long taskStartingDateTime;
	private String taskSpecialInstructions;
	private long taskLocationRadius;
	private long taskEndDateTime;
	private String taskTitle;
	private long taskRequestedPhotos;
	/**
	 * Kept as a BigDecimal, unlike the three double coordinates, so it travels through the parcel
	 * by Java serialization rather than as a raw double.
	 */
	private BigDecimal taskLocationLattitude;
	private String taskOpenToAll;
	private String taskStatus;
	private long taskPrice;
	private String taskCategory;
	private String taskPrefferedMediaType;
	private String taskDescription;
	private double newsStockLatitude;
	private double newsStockLongitude;
	private double taskLocationLongitude;
	/**
	 * Null until setMedia is called, because the no-argument constructor does not assign it.
	 */
	private Media[] media;
	private NewsStockCreatedBy newsStockCreatedBy;
	private UserLikeBO userLikeBO;
	private GeoLocation geoLocation;
	private NewsAgencyBO newsAgencyBO;
	private TaskStat taskStat;
	private MyTaskStatus myTaskStatus;
	/**
	 * Parcelled as a single byte, since the writer here stores booleans as 1 or 0.
	 */
	private boolean isTaskDeleted;
	private String taskLicenceParents;
	private String taskHashtag;

	/**
	 * Sets strings to "", numbers to 0 and the latitude to BigDecimal zero. taskCreatedTime,
	 * taskStartingDateTime and the three double coordinates are not assigned here and keep Java's
	 * default of 0. The media array and all nested objects (creator, likes, geo location, agency,
	 * stats, my-task status) stay null, so their getters return null until set.
	 */
	public TypeDetail() {
		this.mediaId = 0;
		this.newsStockTitle = "";
		this.newsStockId = 0;
		this.newsStockCreatedDate = 0;
		this.newsStockDescription = "";
		this.newsStockAddress = "";
		this.newsStockHashtag = "";
		this.taskId = 0;
		this.taskLocation = "";
		this.taskSpecialInstructions = "";
		this.taskLocationRadius = 0;
		this.taskEndDateTime = 0;
		this.taskTitle = "";
		this.taskRequestedPhotos = 0;
		this.taskLocationLattitude = BigDecimal.valueOf(0);
		this.taskOpenToAll = "";
		this.taskStatus = "";
		this.taskPrice = 0;
		this.taskCategory = "";
		this.taskPrefferedMediaType = "";
		this.taskDescription = "";
		this.isTaskDeleted = false;
		this.taskLicenceParents = "";
		this.taskHashtag = "";
	}

	public String getTaskHashtag() {
		return taskHashtag;
	}

	public void setTaskHashtag(String taskHashtag) {
		this.taskHashtag = taskHashtag;
	}

	public String getNewsStockTitle() {
		return newsStockTitle;
	}

	public void setNewsStockTitle(String newsStockTitle) {
		this.newsStockTitle = newsStockTitle;
	}

	public double getNewsStockLatitude() {
		return newsStockLatitude;
	}

	public void setNewsStockLatitude(double newsStockLatitude) {
		this.newsStockLatitude = newsStockLatitude;
	}

	public double getNewsStockLongitude() {
		return newsStockLongitude;
	}

	public void setNewsStockLongitude(double newsStockLongitude) {
		this.newsStockLongitude = newsStockLongitude;
	}

	public long getNewsStockId() {
		return newsStockId;
	}

	public void setNewsStockId(long newsStockId) {
		this.newsStockId = newsStockId;
	}

	public long getNewsStockCreatedDate() {
		return newsStockCreatedDate;
	}

	public void setNewsStockCreatedDate(long newsStockCreatedDate) {
		this.newsStockCreatedDate = newsStockCreatedDate;
	}

	/**
	 * Returns the stored array itself, so changing its elements changes this object's state.
	 */
	public Media[] getMedia() {
		return media;
	}

	/**
	 * Keeps the caller's array reference as it is, without copying it.
	 */
	public void setMedia(Media[] media) {
		this.media = media;
	}

	public NewsStockCreatedBy getNewsStockCreatedBy() {
		return newsStockCreatedBy;
	}

	public void setNewsStockCreatedBy(NewsStockCreatedBy newsStockCreatedBy) {
		this.newsStockCreatedBy = newsStockCreatedBy;
	}

	public String getNewsStockDescription() {
		return newsStockDescription;
	}

	public void setNewsStockDescription(String newsStockDescription) {
		this.newsStockDescription = newsStockDescription;
	}

	public UserLikeBO getUserLikeBO() {
		return userLikeBO;
	}

	public void setUserLikeBO(UserLikeBO userLikeBO) {
		this.userLikeBO = userLikeBO;
	}

	public String getNewsStockAddress() {
		return newsStockAddress;
	}

	public void setNewsStockAddress(String newsStockAddress) {
		this.newsStockAddress = newsStockAddress;
	}

	public String getNewsStockHashtag() {
		return newsStockHashtag;
	}

	public void setNewsStockHashtag(String newsStockHashtag) {
		this.newsStockHashtag = newsStockHashtag;
	}
	public long getMediaId() {
		return mediaId;
	}

	public void setMediaId(long mediaId) {
		this.mediaId = mediaId;
	}

	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public String getTaskLocation() {
		return taskLocation;
	}

	public void setTaskLocation(String taskLocation) {
		this.taskLocation = taskLocation;
	}

	public long getTaskCreatedTime() {
		return taskCreatedTime;
	}

	public void setTaskCreatedTime(long taskCreatedTime) {
		this.taskCreatedTime = taskCreatedTime;
	}

	public long getTaskStartingDateTime() {
		return taskStartingDateTime;
	}

	public void setTaskStartingDateTime(long taskStartingDateTime) {
		this.taskStartingDateTime = taskStartingDateTime;
	}

	public String getTaskSpecialInstructions() {
		return taskSpecialInstructions;
	}

	public void setTaskSpecialInstructions(String taskSpecialInstructions) {
		this.taskSpecialInstructions = taskSpecialInstructions;
	}


	public GeoLocation getGeoLocation() {
		return geoLocation;
	}

	public void setGeoLocation(GeoLocation geoLocation) {
		this.geoLocation = geoLocation;
	}

	public NewsAgencyBO getNewsAgencyBO() {
		return newsAgencyBO;
	}

	public void setNewsAgencyBO(NewsAgencyBO newsAgencyBO) {
		this.newsAgencyBO = newsAgencyBO;
	}

	public long getTaskLocationRadius() {
		return taskLocationRadius;
	}

	public void setTaskLocationRadius(long taskLocationRadius) {
		this.taskLocationRadius = taskLocationRadius;
	}

	public TaskStat getTaskStat() {
		return taskStat;
	}

	public void setTaskStat(TaskStat taskStat) {
		this.taskStat = taskStat;
	}

	public long getTaskEndDateTime() {
		return taskEndDateTime;
	}

	public void setTaskEndDateTime(long taskEndDateTime) {
		this.taskEndDateTime = taskEndDateTime;
	}

	public String getTaskTitle() {
		return taskTitle;
	}

	public void setTaskTitle(String taskTitle) {
		this.taskTitle = taskTitle;
	}

	public long getTaskRequestedPhotos() {
		return taskRequestedPhotos;
	}

	public void setTaskRequestedPhotos(long taskRequestedPhotos) {
		this.taskRequestedPhotos = taskRequestedPhotos;
	}

	public BigDecimal getTaskLocationLattitude() {
		return taskLocationLattitude;
	}

	public void setTaskLocationLattitude(BigDecimal taskLocationLattitude) {
		this.taskLocationLattitude = taskLocationLattitude;
	}

	public String getTaskOpenToAll() {
		return taskOpenToAll;
	}

	public void setTaskOpenToAll(String taskOpenToAll) {
		this.taskOpenToAll = taskOpenToAll;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public long getTaskPrice() {
		return taskPrice;
	}

	public void setTaskPrice(long taskPrice) {
		this.taskPrice = taskPrice;
	}

	public String getTaskCategory() {
		return taskCategory;
	}

	public void setTaskCategory(String taskCategory) {
		this.taskCategory = taskCategory;
	}

	public String getTaskPrefferedMediaType() {
		return taskPrefferedMediaType;
	}

	public void setTaskPrefferedMediaType(String taskPrefferedMediaType) {
		this.taskPrefferedMediaType = taskPrefferedMediaType;
	}

	public MyTaskStatus getMyTaskStatus() {
		return myTaskStatus;
	}

	public void setMyTaskStatus(MyTaskStatus myTaskStatus) {
		this.myTaskStatus = myTaskStatus;
	}

	public String getTaskDescription() {
		return taskDescription;
	}

	public void setTaskDescription(String taskDescription) {
		this.taskDescription = taskDescription;
	}

	public double getTaskLocationLongitude() {
		return taskLocationLongitude;
	}

	public void setTaskLocationLongitude(double taskLocationLongitude) {
		this.taskLocationLongitude = taskLocationLongitude;
	}
	/**
	 * Reads the isTaskDeleted flag.
	 */
	public boolean getTaskDeleted() {
		return isTaskDeleted;
	}

	public void setTaskDeleted(boolean isTaskDeleted) {
		this.isTaskDeleted = isTaskDeleted;
	}
	public String getTaskLicenceParents() {
		return taskLicenceParents;
	}

	public void setTaskLicenceParents(String taskLicenceParents) {
		this.taskLicenceParents = taskLicenceParents;
	}

	/**
	 * Returns 0 because none of the parcelled contents are file descriptors, which is the only
	 * flag the Parcelable contract defines here.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The sequence of writes is the parcel's layout. The Parcel constructor reads positionally, so
	 * inserting, removing or reordering a write, or changing its type (for example writeLong to
	 * writeInt), shifts every later read and corrupts the rebuilt object unless the constructor is
	 * changed the same way.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.mediaId);
		dest.writeString(this.newsStockTitle);
		dest.writeDouble(this.newsStockLatitude);
		dest.writeDouble(this.newsStockLongitude);
		dest.writeLong(this.newsStockId);
		dest.writeLong(this.newsStockCreatedDate);
		// Writes the array length and then each element without its class name. A null array is
		// written as length -1 and read back as null.
		dest.writeTypedArray(this.media, flags);
		// writeParcelable records the nested object's class name before its contents and accepts
		// null, which the reader returns as null.
		dest.writeParcelable(this.newsStockCreatedBy, flags);
		dest.writeString(this.newsStockDescription);
		dest.writeParcelable(this.userLikeBO, flags);
		dest.writeString(this.newsStockAddress);
		dest.writeString(this.newsStockHashtag);
		dest.writeLong(this.taskId);
		dest.writeString(this.taskLocation);
		dest.writeLong(this.taskCreatedTime);
		dest.writeLong(this.taskStartingDateTime);
		dest.writeString(this.taskSpecialInstructions);
		dest.writeParcelable(this.geoLocation, flags);
		dest.writeParcelable(this.newsAgencyBO, flags);
		dest.writeLong(this.taskLocationRadius);
		dest.writeParcelable(this.taskStat, flags);
		dest.writeLong(this.taskEndDateTime);
		dest.writeString(this.taskTitle);
		dest.writeLong(this.taskRequestedPhotos);
		// A null latitude survives the round trip as null. A non-null one is written in Java
		// serialized form.
		dest.writeSerializable(this.taskLocationLattitude);
		dest.writeString(this.taskOpenToAll);
		dest.writeString(this.taskStatus);
		dest.writeLong(this.taskPrice);
		dest.writeString(this.taskCategory);
		dest.writeString(this.taskPrefferedMediaType);
		dest.writeParcelable(this.myTaskStatus, flags);
		dest.writeString(this.taskDescription);
		// Encodes the boolean as 1 for true and 0 for false.
		dest.writeByte(this.isTaskDeleted ? (byte) 1 : (byte) 0);
		dest.writeString(this.taskLicenceParents);
		dest.writeDouble(this.taskLocationLongitude);
		dest.writeString(this.taskHashtag);
	}

	/**
	 * Mirrors writeToParcel read for read. It is protected, so code outside this package and its
	 * subclasses rebuilds instances through CREATOR.
	 */
	protected TypeDetail(Parcel in) {
		this.mediaId = in.readLong();
		this.newsStockTitle = in.readString();
		this.newsStockLatitude = in.readDouble();
		this.newsStockLongitude = in.readDouble();
		this.newsStockId = in.readLong();
		this.newsStockCreatedDate = in.readLong();
		// Media.CREATOR rebuilds each element, because a typed array carries no per-element class
		// name.
		this.media = in.createTypedArray(Media.CREATOR);
		// The class loader lets readParcelable resolve the class name that writeParcelable stored
		// ahead of the nested object.
		this.newsStockCreatedBy = in.readParcelable(NewsStockCreatedBy.class.getClassLoader());
		this.newsStockDescription = in.readString();
		this.userLikeBO = in.readParcelable(UserLikeBO.class.getClassLoader());
		this.newsStockAddress = in.readString();
		this.newsStockHashtag = in.readString();
		this.taskId = in.readLong();
		this.taskLocation = in.readString();
		this.taskCreatedTime = in.readLong();
		this.taskStartingDateTime = in.readLong();
		this.taskSpecialInstructions = in.readString();
		this.geoLocation = in.readParcelable(GeoLocation.class.getClassLoader());
		this.newsAgencyBO = in.readParcelable(NewsAgencyBO.class.getClassLoader());
		this.taskLocationRadius = in.readLong();
		this.taskStat = in.readParcelable(TaskStat.class.getClassLoader());
		this.taskEndDateTime = in.readLong();
		this.taskTitle = in.readString();
		this.taskRequestedPhotos = in.readLong();
		// readSerializable returns Object, so the cast restores the BigDecimal type. A null
		// written earlier comes back as null.
		this.taskLocationLattitude = (BigDecimal) in.readSerializable();
		this.taskOpenToAll = in.readString();
		this.taskStatus = in.readString();
		this.taskPrice = in.readLong();
		this.taskCategory = in.readString();
		this.taskPrefferedMediaType = in.readString();
		this.myTaskStatus = in.readParcelable(MyTaskStatus.class.getClassLoader());
		this.taskDescription = in.readString();
		// Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
		this.isTaskDeleted = in.readByte() != 0;
		this.taskLicenceParents = in.readString();
		this.taskLocationLongitude = in.readDouble();
		this.taskHashtag = in.readString();
	}

	/**
	 * Android's Parcelable mechanism looks up this public static field by name when it has to
	 * recreate a TypeDetail from a parcel.
	 */
	public static final Creator<TypeDetail> CREATOR = new TypeDetailCreator();
}
