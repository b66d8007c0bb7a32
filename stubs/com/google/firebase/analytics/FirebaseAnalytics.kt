// Stand-in for Firebase Analytics, which no registry here serves: the app only obtains an instance
// through the `analytics` extension, and this one records nothing.
package com.google.firebase.analytics

import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor()

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics()
