// Stand-in for the Firebase ktx entry point (com.google.firebase.ktx.Firebase), the receiver of Firebase.analytics.
package com.google.firebase.ktx

object Firebase
