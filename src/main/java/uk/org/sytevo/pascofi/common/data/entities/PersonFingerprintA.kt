package uk.org.sytevo.pascofi.common.data.entities

/** A fingerprint row read by CommonDao (the row embedded whole). */
data class PersonFingerprintA(var personFingerprint: PersonFingerprint)
