// Stand-in for Fast Android Networking (not served on Maven Central): request priorities.
package com.androidnetworking.common;

public enum Priority { LOW, MEDIUM, HIGH, IMMEDIATE }
