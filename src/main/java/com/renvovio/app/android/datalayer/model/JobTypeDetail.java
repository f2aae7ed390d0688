/*
 * Holds one combined record of news stock data and task data: titles, coordinates, timestamps,
 * price, status strings, media and several nested objects. It moves this record between Android
 * components as a Parcelable. Plain values are written directly, nested objects through
 * writeParcelable, the media array as a typed array and the boxed deleted flag through writeValue.
 * The Parcel constructor reads every field back in the exact order writeToParcel writes it, and
 * that order does not follow field declaration. Getters and setters only read and replace stored
 * references; none of them copy arrays or nested objects.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JobTypeDetail implements Parcelable
{

    private String newsStockTitle = "";
    private double newsStockLatitude;
    private double newsStockLongitude;
    private long newsStockId = 0;
    private long newsStockCreatedDate = 0;
    /**
     * Null until set. A null array survives a parcel round trip as null, while an array of Media
     * is rebuilt element by element through Media.CREATOR.
     */
    private Media[] media;
    /**
     * This and the other nested objects (userLikeBO, geoLocation, newsAgencyBO, taskStat,
     * myTaskStatus) start as null. They are parcelled with their class name, so each type must be
     * Parcelable with a public CREATOR field for readParcelable to rebuild it.
     */
    private NewsStockCreatedBy newsStockCreatedBy;
    private String newsStockDescription = "";
    private UserLikeBO userLikeBO;
    private String newsStockAddress = "";
    private String newsStockHashtag = "";
    private long taskId = 0;
    private String taskLocation = "";
    private long taskCreatedTime;
    private long taskStartingDateTime;
    private String taskSpecialInstructions = "";
    private GeoLocation geoLocation;
    private NewsAgencyBO newsAgencyBO;
    private long taskLocationRadius = 0;
    private TaskStat taskStat;
    private long taskEndDateTime = 0;
    private String taskTitle = "";
    private long taskRequestedPhotos = 0;
    /**
     * The task coordinates are kept separately from newsStockLatitude/newsStockLongitude and from
     * geoLocation. Nothing in this class copies one pair into another.
     */
    private double taskLocationLattitude;
    private String taskOpenToAll = "";
    private String taskStatus = "";
    private long taskPrice = 0;
    private String taskCategory = "";
    private String taskPrefferedMediaType = "";
    private MyTaskStatus myTaskStatus;
    private String taskDescription = "";
    private double taskLocationLongitude;
    /**
     * A boxed Boolean that starts at false. The setter can store null, which is parcelled through
     * writeValue and comes back as null.
     */
    private Boolean isTaskDeleted = false;
    private String taskLicenceParents = "";
    private long mediaId = 0;
    private String taskHashtag = "";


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
     * Returns the stored array itself, so writing into it changes this object.
     */
    public Media[] getMedia() {
        return media;
    }

    /**
     * Stores the caller's array reference, not a copy.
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

    public double getTaskLocationLattitude() {
        return taskLocationLattitude;
    }

    public void setTaskLocationLattitude(double taskLocationLattitude) {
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
     * May return null after setTaskDeleted(null) or after unparcelling a null flag. Auto-unboxing
     * that result, as in if (getTaskDeleted()), would throw NullPointerException.
     */
    public Boolean getTaskDeleted() {
        return isTaskDeleted;
    }

    public void setTaskDeleted(Boolean taskDeleted) {
        isTaskDeleted = taskDeleted;
    }

    public String getTaskLicenceParents() {
        return taskLicenceParents;
    }

    public void setTaskLicenceParents(String taskLicenceParents) {
        this.taskLicenceParents = taskLicenceParents;
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 36 values in a fixed sequence that the Parcel constructor mirrors one for one. A
     * Parcel has no field names, so inserting, removing or moving one line here without the same
     * change in the constructor shifts every later read. For instance, taskLocationLongitude is
     * declared before isTaskDeleted but written after mediaId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newsStockTitle);
        dest.writeDouble(this.newsStockLatitude);
        dest.writeDouble(this.newsStockLongitude);
        dest.writeLong(this.newsStockId);
        dest.writeLong(this.newsStockCreatedDate);
        // A null array is written as length -1. Otherwise the length is written first, then each
        // element through its own writeToParcel, with no class names.
        dest.writeTypedArray(this.media, flags);
        // writeParcelable records the concrete class name before the contents and writes a null
        // marker for null, which readParcelable turns back into null.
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
        dest.writeDouble(this.taskLocationLattitude);
        dest.writeString(this.taskOpenToAll);
        dest.writeString(this.taskStatus);
        dest.writeLong(this.taskPrice);
        dest.writeString(this.taskCategory);
        dest.writeString(this.taskPrefferedMediaType);
        dest.writeParcelable(this.myTaskStatus, flags);
        dest.writeString(this.taskDescription);
        // The boxed flag goes through writeValue so that a type tag precedes it and null can be
        // represented, which a plain writeByte could not express.
        dest.writeValue(this.isTaskDeleted);
        dest.writeString(this.taskLicenceParents);
        dest.writeLong(this.mediaId);
        dest.writeDouble(this.taskLocationLongitude);
        dest.writeString(this.taskHashtag);
    }

    /**
     * Leaves strings as empty strings, the ids, price, radius and other long fields at 0, and the
     * coordinates at 0.0. Nested objects and media stay null, and isTaskDeleted stays false.
     */
    public JobTypeDetail() {
    }

    /**
     * Rebuilds the object in writeToParcel's order. String fields take whatever was written, so a
     * null string stays null rather than going back to the empty default.
     */
    protected JobTypeDetail(Parcel in) {
        this.newsStockTitle = in.readString();
        this.newsStockLatitude = in.readDouble();
        this.newsStockLongitude = in.readDouble();
        this.newsStockId = in.readLong();
        this.newsStockCreatedDate = in.readLong();
        // The element type is fixed, so Media.CREATOR is passed directly instead of reading a
        // class name.
        this.media = in.createTypedArray(Media.CREATOR);
        // Each readParcelable reads the class name that writeParcelable stored and uses the given
        // loader to find that class and its CREATOR.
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
        this.taskLocationLattitude = in.readDouble();
        this.taskOpenToAll = in.readString();
        this.taskStatus = in.readString();
        this.taskPrice = in.readLong();
        this.taskCategory = in.readString();
        this.taskPrefferedMediaType = in.readString();
        this.myTaskStatus = in.readParcelable(MyTaskStatus.class.getClassLoader());
        this.taskDescription = in.readString();
        // readValue returns Object, so the cast is needed. A null written by writeValue comes back
        // as null.
        this.isTaskDeleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.taskLicenceParents = in.readString();
        this.mediaId = in.readLong();
        this.taskLocationLongitude = in.readDouble();
        this.taskHashtag = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling JobTypeDetail, including
     * as a nested value through readParcelable. newArray only allocates the array.
     */
    public static final Creator<JobTypeDetail> CREATOR = new Creator<JobTypeDetail>() {
        @Override
        public JobTypeDetail createFromParcel(Parcel source) {
            return new JobTypeDetail(source);
        }

        @Override
        public JobTypeDetail[] newArray(int size) {
            return new JobTypeDetail[size];
        }
    };
}
