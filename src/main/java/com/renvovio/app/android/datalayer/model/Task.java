/*
 * Describes one task: text fields, price, start/end/created times, category, location and radius,
 * flags, nested status and agency objects, and a free-form property map. Setters fill the fields.
 * writeToParcel flattens them into a Parcel in a fixed order, and the Task(Parcel) constructor
 * reads them back in the same order. Nested objects go through writeParcelable/readParcelable. The
 * map is written as a count followed by key/value pairs. CREATOR ties the constructor into
 * Android's Parcelable mechanism.
 */
package com.renvovio.app.android.datalayer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Task implements Parcelable {

    /**
     * The long ids, times and counts start at 0, so an unset value reads as 0 both in memory and
     * after a parcel round trip.
     */
    private long taskId = 0;
    private String taskTitle;
    private String taskDescription;
    private String taskSpecialInstructions;
    private double taskPrice;
    private long taskStartingDateTime = 0;
    private long taskEndDateTime = 0;
    private long taskCategory = 0;
    private String taskLocation;
    private double taskLocationLattitude;
    private double taskLocationLongitude;
    private double taskLocationRadius;
    private boolean taskStatus;
    private long taskRequestedPhotos = 0;
    private String taskHashtag;
    private long taskPrefferedMediaType = 0;
    private boolean taskOpenToAll;
    private long taskCreatedTime = 0;
    private TaskStat taskStat;
    private NewsAgencyBO newsAgencyBO;
    private MyTaskStatus myTaskStatus;
    private boolean isTaskDeleted;
    private GeoLocation geoLocation;
    /**
     * Holds extra key/value pairs beside the named fields. The getter returns this same map, so
     * edits made through it change the task and are carried by writeToParcel.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    /**
     * Starts as an empty string rather than null, so the getter returns that until set. A null set
     * here is written and read back as null.
     */
    private String taskLicenceParents = "";
    private boolean isPublic;


    public Task() {
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public String getTaskSpecialInstructions() {
        return taskSpecialInstructions;
    }

    public void setTaskSpecialInstructions(String taskSpecialInstructions) {
        this.taskSpecialInstructions = taskSpecialInstructions;
    }

    public double getTaskPrice() {
        return taskPrice;
    }

    public void setTaskPrice(double taskPrice) {
        this.taskPrice = taskPrice;
    }

    public long getTaskStartingDateTime() {
        return taskStartingDateTime;
    }

    public void setTaskStartingDateTime(long taskStartingDateTime) {
        this.taskStartingDateTime = taskStartingDateTime;
    }

    public long getTaskEndDateTime() {
        return taskEndDateTime;
    }

    public void setTaskEndDateTime(long taskEndDateTime) {
        this.taskEndDateTime = taskEndDateTime;
    }

    public long getTaskCategory() {
        return taskCategory;
    }

    public void setTaskCategory(long taskCategory) {
        this.taskCategory = taskCategory;
    }

    public String getTaskLocation() {
        return taskLocation;
    }

    public void setTaskLocation(String taskLocation) {
        this.taskLocation = taskLocation;
    }

    public double getTaskLocationLattitude() {
        return taskLocationLattitude;
    }

    public void setTaskLocationLattitude(double taskLocationLattitude) {
        this.taskLocationLattitude = taskLocationLattitude;
    }

    public double getTaskLocationLongitude() {
        return taskLocationLongitude;
    }

    public void setTaskLocationLongitude(double taskLocationLongitude) {
        this.taskLocationLongitude = taskLocationLongitude;
    }

    public double getTaskLocationRadius() {
        return taskLocationRadius;
    }

    public void setTaskLocationRadius(double taskLocationRadius) {
        this.taskLocationRadius = taskLocationRadius;
    }

    public boolean getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(boolean taskStatus) {
        this.taskStatus = taskStatus;
    }

    public long getTaskRequestedPhotos() {
        return taskRequestedPhotos;
    }

    public void setTaskRequestedPhotos(long taskRequestedPhotos) {
        this.taskRequestedPhotos = taskRequestedPhotos;
    }

    public String getTaskHashtag() {
        return taskHashtag;
    }

    public void setTaskHashtag(String taskHashtag) {
        this.taskHashtag = taskHashtag;
    }

    public long getTaskPrefferedMediaType() {
        return taskPrefferedMediaType;
    }

    public void setTaskPrefferedMediaType(long taskPrefferedMediaType) {
        this.taskPrefferedMediaType = taskPrefferedMediaType;
    }

    public long getTaskCreatedTime() {
        return taskCreatedTime;
    }

    public void setTaskCreatedTime(long taskCreatedTime) {
        this.taskCreatedTime = taskCreatedTime;
    }

    public TaskStat getTaskStat() {
        return taskStat;
    }

    public void setTaskStat(TaskStat taskStat) {
        this.taskStat = taskStat;
    }

    public NewsAgencyBO getNewsAgencyBO() {
        return newsAgencyBO;
    }

    public void setNewsAgencyBO(NewsAgencyBO newsAgencyBO) {
        this.newsAgencyBO = newsAgencyBO;
    }

    public MyTaskStatus getMyTaskStatus() {
        return myTaskStatus;
    }

    public void setMyTaskStatus(MyTaskStatus myTaskStatus) {
        this.myTaskStatus = myTaskStatus;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public boolean getTaskOpenToAll() {
        return taskOpenToAll;
    }

    public void setTaskOpenToAll(boolean taskOpenToAll) {
        this.taskOpenToAll = taskOpenToAll;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * put replaces any earlier value stored under the same key.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public boolean getTaskDeleted() {
        return isTaskDeleted;
    }

    public void setTaskDeleted(boolean taskDeleted) {
        isTaskDeleted = taskDeleted;
    }

    public String getTaskLicenceParents() {
        return taskLicenceParents;
    }

    public void setTaskLicenceParents(String taskLicenceParents) {
        this.taskLicenceParents = taskLicenceParents;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format. The Task(Parcel) constructor reads the same
        // types in the same sequence. Adding, removing or reordering a field must be done
        // identically in both places, or every later read picks up the wrong bytes.
        dest.writeLong(this.taskId);
        dest.writeString(this.taskTitle);
        dest.writeString(this.taskDescription);
        dest.writeString(this.taskSpecialInstructions);
        dest.writeDouble(this.taskPrice);
        dest.writeLong(this.taskStartingDateTime);
        dest.writeLong(this.taskEndDateTime);
        dest.writeLong(this.taskCategory);
        dest.writeString(this.taskLocation);
        dest.writeDouble(this.taskLocationLattitude);
        dest.writeDouble(this.taskLocationLongitude);
        dest.writeDouble(this.taskLocationRadius);
        // Booleans go out as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.taskStatus ? (byte) 1 : (byte) 0);
        dest.writeLong(this.taskRequestedPhotos);
        dest.writeString(this.taskHashtag);
        dest.writeLong(this.taskPrefferedMediaType);
        dest.writeLong(this.taskCreatedTime);
        // writeParcelable records each object's class name before its data. A null reference is
        // written as a marker that readParcelable turns back into null.
        dest.writeParcelable(this.taskStat, flags);
        dest.writeParcelable(this.newsAgencyBO, flags);
        dest.writeParcelable(this.myTaskStatus, flags);
        dest.writeParcelable(this.geoLocation, flags);
        dest.writeByte(this.taskOpenToAll ? (byte) 1 : (byte) 0);
        // The map goes out as its size followed by that many key/value pairs. writeValue only
        // handles types Parcel can marshal, so storing any other kind of value in
        // additionalProperties makes this call throw.
        dest.writeInt(this.additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
        // These three fields come after the map. The constructor reaches them only after it has
        // consumed every map entry.
        dest.writeByte(this.isTaskDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.taskLicenceParents);
        dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step. It must read exactly what was written, including the
     * map count and entries, before the trailing flags.
     */
    protected Task(Parcel in) {
        this.taskId = in.readLong();
        this.taskTitle = in.readString();
        this.taskDescription = in.readString();
        this.taskSpecialInstructions = in.readString();
        this.taskPrice = in.readDouble();
        this.taskStartingDateTime = in.readLong();
        this.taskEndDateTime = in.readLong();
        this.taskCategory = in.readLong();
        this.taskLocation = in.readString();
        this.taskLocationLattitude = in.readDouble();
        this.taskLocationLongitude = in.readDouble();
        this.taskLocationRadius = in.readDouble();
        this.taskStatus = in.readByte() != 0;
        this.taskRequestedPhotos = in.readLong();
        this.taskHashtag = in.readString();
        this.taskPrefferedMediaType = in.readLong();
        this.taskCreatedTime = in.readLong();
        // Each readParcelable gets the class loader of the expected type, so the class name stored
        // by writeParcelable can be resolved.
        this.taskStat = in.readParcelable(TaskStat.class.getClassLoader());
        this.newsAgencyBO = in.readParcelable(NewsAgencyBO.class.getClassLoader());
        this.myTaskStatus = in.readParcelable(MyTaskStatus.class.getClassLoader());
        this.geoLocation = in.readParcelable(GeoLocation.class.getClassLoader());
        this.taskOpenToAll = in.readByte() != 0;
        // The stored count sizes the new HashMap. With a count of 3, the loop reads three key
        // strings, each followed by its value, and then moves on to isTaskDeleted.
        int additionalPropertiesSize = in.readInt();
        this.additionalProperties = new HashMap<String, Object>(additionalPropertiesSize);
        for (int i = 0; i < additionalPropertiesSize; i++) {
            String key = in.readString();
            // Values are resolved with Task's class loader, which is what readValue uses to find
            // any Parcelable or Serializable class stored in the map.
            Object value = in.readValue(Task.class.getClassLoader());
            this.additionalProperties.put(key, value);
        }
        this.isTaskDeleted = in.readByte() != 0;
        this.taskLicenceParents = in.readString();
        this.isPublic = in.readByte() != 0;
    }

    /**
     * CREATOR is the entry point Android uses to rebuild a Task from a parcel. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<Task> CREATOR = new Parcelable.Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel source) {
            return new Task(source);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };
}
