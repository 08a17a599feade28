package uk.org.sytevo.pascofi.common.camera
