/*
 * Holds one student record and serves three consumers at once: the editor form through data
 * binding, Gson through the snake_case keys in SerializedName, and StudentEditorDialog's copy
 * through Java serialization. Setters of @Bindable getters call notifyPropertyChanged so a bound
 * form refreshes, while id, guid, the timestamps, createdBy and className change silently. List
 * diffing identifies a student by id and compares contents through DiffUtils. getFullName and
 * getSummary build display text from the name, gender, birth date and class name.
 */
package uk.org.sytevo.pascofi.learner_management.entities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

import uk.org.sytevo.pascofi.common.data.serialization.SkipSerialization;
import uk.org.sytevo.pascofi.common.models.Diffable;
import uk.org.sytevo.pascofi.common.utils.DiffUtils;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel;
import uk.org.sytevo.pascofi.learner_management.models.AssessmentOther;
import uk.org.sytevo.pascofi.learner_management.models.Gender;
import uk.org.sytevo.pascofi.learner_management.models.GuardianRelationship;

/**
 * Serializable is what lets StudentEditorDialog copy a student, so every field added here needs a
 * serializable type. BaseObservable itself isn't Serializable, so a copy rebuilds that part
 * through its no-argument constructor and starts with no registered listeners.
 */
public class Student extends BaseObservable implements Diffable, Serializable  {
    /**
     * Numeric local key, also the list's diff key; it stays 0 on a student built by newStudent.
     */
    @SkipSerialization
    private long id;

    // School code of the school the student is enrolled in
    @SerializedName("school_code")
    private String schoolCode;

    // Student admission number
    @SerializedName("admission_number")
    private String admissionNumber;

    // GUID for this record
    private String guid;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("id_number")
    private String idNumber;

    /**
     * No SerializedName here, nor on guid and dob, so these keys follow Gson's field naming.
     * getSummary needs this non-null, since it calls name() on it.
     */
    private Gender gender;

    // Student strongest language
    @SerializedName("strongest_language")
    private String strongestLanguage;

    @SerializedName("class_uuid")
    private String classUuid;

    /**
     * newStudent sets all six AssessmentLevel fields, assessmentOther and guardianRelationship to
     * Unspecified, so these are not null on a freshly created record.
     */
    @SerializedName("assessment_vision")
    private AssessmentLevel assessmentVision;

    @SerializedName("assessment_hearing")
    private AssessmentLevel assessmentHearing;

    @SerializedName("assessment_mobility")
    private AssessmentLevel assessmentMobility;

    // How well child can think, retain concept
    @SerializedName("assessment_cognition")
    private AssessmentLevel assessmentCognition;

    @SerializedName("assessment_self_care")
    private AssessmentLevel assessmentSelfCare;

    // Student's ability to communicate
    @SerializedName("assessment_communication")
    private AssessmentLevel assessmentCommunication;

    // Other issues not listed
    @SerializedName("assessment_other")
    private AssessmentOther assessmentOther;

    @SerializedName("guardian_first_name")
    private String guardianFirstName;

    @SerializedName("guardian_last_name")
    private String guardianLastName;

    @SerializedName("guardian_gender")
    private Gender guardianGender;

    @SerializedName("guardian_id_number")
    private String guardianIdNumber;

    @SerializedName("guardian_phone1")
    private String guardianPhone1;

    @SerializedName("guardian_phone2")
    private String guardianPhone2;

    @SerializedName("guardian_address")
    private String guardianAddress;

    @SerializedName("guardian_relationship")
    private GuardianRelationship guardianRelationship;

    /**
     * Optional; getSummary leaves out the age when it is null.
     */
    private Date dob;

    /**
     * syncedAt and deletedAt are plain properties without binding, so setting them does not
     * refresh a bound form.
     */
    @SerializedName("synced_at")
    private Date syncedAt;

    @SerializedName("deleted_at")
    private Date deletedAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    @SerializedName("created_at")
    private Date createdAt;

    /**
     * Id of the user who added the student; StudentFragment fills it in only for new students, so
     * an edit keeps the original creator.
     */
    @SerializedName("created_by")
    private long createdBy;

    /**
     * Display-only class name used by getSummary; it carries the same SkipSerialization marker as
     * id and has no SerializedName key.
     */
    @SkipSerialization
    private String className;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Bindable
    public String getSchoolCode() {
        return schoolCode;
    }

    /**
     * Each bindable setter stores the value, then passes notifyPropertyChanged the id of this
     * property, so widgets bound to it re-read the getter.
     */
    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
        notifyPropertyChanged(1);
    }

    /**
     * Set once from a random UUID in newStudent; not bindable, so changing it sends no
     * notification.
     */
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        notifyPropertyChanged(26);
    }

    @Bindable
    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
        notifyPropertyChanged(17);
    }

    @Bindable
    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getStrongestLanguage() {
        return strongestLanguage;
    }

    public void setStrongestLanguage(String strongestLanguage) {
        this.strongestLanguage = strongestLanguage;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getClassUuid() {
        return classUuid;
    }

    public void setClassUuid(String classUuid) {
        this.classUuid = classUuid;
        notifyPropertyChanged(9);
    }

    @Bindable
    public AssessmentLevel getAssessmentVision() {
        return assessmentVision;
    }

    public void setAssessmentVision(AssessmentLevel assessmentVision) {
        this.assessmentVision = assessmentVision;
        notifyPropertyChanged(8);
    }

    @Bindable
    public AssessmentLevel getAssessmentHearing() {
        return assessmentHearing;
    }

    public void setAssessmentHearing(AssessmentLevel assessmentHearing) {
        this.assessmentHearing = assessmentHearing;
        notifyPropertyChanged(4);
    }

    @Bindable
    public AssessmentLevel getAssessmentMobility() {
        return assessmentMobility;
    }

    public void setAssessmentMobility(AssessmentLevel assessmentMobility) {
        this.assessmentMobility = assessmentMobility;
        notifyPropertyChanged(5);
    }

    @Bindable
    public AssessmentLevel getAssessmentCognition() {
        return assessmentCognition;
    }

    public void setAssessmentCognition(AssessmentLevel assessmentCognition) {
        this.assessmentCognition = assessmentCognition;
        notifyPropertyChanged(2);
    }

    @Bindable
    public AssessmentLevel getAssessmentSelfCare() {
        return assessmentSelfCare;
    }

    public void setAssessmentSelfCare(AssessmentLevel assessmentSelfCare) {
        this.assessmentSelfCare = assessmentSelfCare;
        notifyPropertyChanged(7);
    }

    @Bindable
    public AssessmentLevel getAssessmentCommunication() {
        return assessmentCommunication;
    }

    public void setAssessmentCommunication(AssessmentLevel assessmentCommunication) {
        this.assessmentCommunication = assessmentCommunication;
        notifyPropertyChanged(3);
    }

    @Bindable
    public AssessmentOther getAssessmentOther() {
        return assessmentOther;
    }

    public void setAssessmentOther(AssessmentOther assessmentOther) {
        this.assessmentOther = assessmentOther;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getGuardianFirstName() {
        return guardianFirstName;
    }

    public void setGuardianFirstName(String guardianFirstName) {
        this.guardianFirstName = guardianFirstName;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getGuardianLastName() {
        return guardianLastName;
    }

    public void setGuardianLastName(String guardianLastName) {
        this.guardianLastName = guardianLastName;
        notifyPropertyChanged(22);
    }

    @Bindable
    public Gender getGuardianGender() {
        return guardianGender;
    }

    public void setGuardianGender(Gender guardianGender) {
        this.guardianGender = guardianGender;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getGuardianIdNumber() {
        return guardianIdNumber;
    }

    public void setGuardianIdNumber(String guardianIdNumber) {
        this.guardianIdNumber = guardianIdNumber;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getGuardianPhone1() {
        return guardianPhone1;
    }

    public void setGuardianPhone1(String guardianPhone1) {
        this.guardianPhone1 = guardianPhone1;
        notifyPropertyChanged(23);
    }

    @Bindable
    public String getGuardianPhone2() {
        return guardianPhone2;
    }

    public void setGuardianPhone2(String guardianPhone2) {
        this.guardianPhone2 = guardianPhone2;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getGuardianAddress() {
        return guardianAddress;
    }

    public void setGuardianAddress(String guardianAddress) {
        this.guardianAddress = guardianAddress;
        notifyPropertyChanged(18);
    }

    @Bindable
    public GuardianRelationship getGuardianRelationship() {
        return guardianRelationship;
    }

    public void setGuardianRelationship(GuardianRelationship guardianRelationship) {
        this.guardianRelationship = guardianRelationship;
        notifyPropertyChanged(25);
    }

    public Date getSyncedAt() {
        return syncedAt;
    }

    public void setSyncedAt(Date syncedAt) {
        this.syncedAt = syncedAt;
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Items are matched by id alone, so two students with the same id count as the same row even
     * if their fields differ.
     */
    @Override
    public Object getDiffValue() {
        return id;
    }

    /**
     * Content equality is left to DiffUtils.diff; this class adds no field-by-field comparison of
     * its own.
     */
    @Override
    public boolean contentsSameAs(Diffable other) {
        return DiffUtils.diff(this, other);
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Locale.ENGLISH fixes the formatting; a null part prints as the text null, so first name Ann
     * with no last name gives "Ann null".
     */
    public String getFullName() {
        return String.format(Locale.ENGLISH, "%s %s", firstName, lastName);
    }

    /**
     * Builds a comma-separated line starting with the gender constant's name. For example, with
     * calculateYears returning 7 and className "P3", the result is that name followed by ", 7 yrs,
     * P3". It needs gender non-null.
     */
    public String getSummary() {
        String summary = gender.name();
        // Age is measured against the current time at each call, so the summary can change without
        // the record changing.
        if (dob != null) {
            summary += ", " + LocaleUtils.calculateYears(dob, new Date()) + " yrs";
        }

        if (LocaleUtils.hasText(className)) {
            summary += ", " + className;
        }

        return summary;
    }
}
