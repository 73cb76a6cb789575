// Stands in for the speech-scoring SDK's engine class (com.xs.SingEngine); the app only holds a field of this type.
package com.xs;

public class SingEngine {
}
