/*
 * Maps each data-binding property name to a fixed int id, numbered consecutively from 0 in the
 * sorted order of the names. Code that reports or watches property changes passes these ids
 * instead of names, so each id must stay unique within this class.
 */
package br.com.ilhasoft.support.validation;

public class BR {
  /**
   * Id 0 is kept for the generic entry that sorts before every letter, so no named property gets
   * it.
   */
  public static final int _all = 0;

  /**
   * Named properties start at 1 and rise by one per name, so adding a name in the middle shifts
   * every id after it.
   */
  public static final int admissionNumber = 1;

  public static final int assessmentCognition = 2;

  public static final int assessmentCommunication = 3;

  public static final int assessmentHearing = 4;

  public static final int assessmentMobility = 5;

  public static final int assessmentOther = 6;

  public static final int assessmentSelfCare = 7;

  public static final int assessmentVision = 8;

  public static final int classUuid = 9;

  public static final int details = 10;

  public static final int dob = 11;

  public static final int editEmployer = 12;

  public static final int editMode = 13;

  public static final int even = 14;

  public static final int firstName = 15;

  public static final int form = 16;

  public static final int gender = 17;

  public static final int guardianAddress = 18;

  public static final int guardianFirstName = 19;

  public static final int guardianGender = 20;

  public static final int guardianIdNumber = 21;

  public static final int guardianLastName = 22;

  public static final int guardianPhone1 = 23;

  public static final int guardianPhone2 = 24;

  public static final int guardianRelationship = 25;

  public static final int idNumber = 26;

  public static final int isEditing = 27;

  public static final int isPayrollTeacher = 28;

  public static final int item = 29;

  public static final int lastName = 30;

  public static final int multiSelect = 31;

  public static final int result = 32;

  public static final int school = 33;

  public static final int schoolCode = 34;

  public static final int selectionCount = 35;

  public static final int strongestLanguage = 36;

  public static final int student = 37;

  public static final int subject = 38;

  public static final int teacher = 39;

  public static final int test = 40;

  /**
   * The last id, 41, gives 42 ids in all, counting 0.
   */
  public static final int userData = 41;
}
