/*
 * Employment status with two constants, Payroll and NonPayroll.
 */
package uk.org.sytevo.pascofi.school_management.models;

public enum EmploymentStatus {
    Payroll, NonPayroll
}
