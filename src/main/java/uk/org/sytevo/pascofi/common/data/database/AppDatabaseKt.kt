/*
 * Holds the database file name as a private top-level constant.
 */
@file:JvmName("AppDatabaseKt")

package uk.org.sytevo.pascofi.common.data.database

private const val DB_NAME = "pascofi.db"
