/*
 * Eight grading outcomes, each with a display title; toString returns that title, so printing
 * excellent gives "EXCELLENT" and passed gives "PASS".
 */
package uk.org.sytevo.pascofi.student_performance.data.models;

public enum Performance {
    poor("POOR"),
    weak("WEAK"),
    pretty_good("PRETTY GOOD"),
    good("GOOD"),
    excellent("EXCELLENT"),
    passed("PASS"),
    absent("ABSENT"),
    failed("FAILED");

    public final String title;

    Performance(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
