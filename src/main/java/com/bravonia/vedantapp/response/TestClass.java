/*
 * Empty class with only a no-argument constructor, used as the target type of the LoganSquare
 * mapper.
 */
package com.bravonia.vedantapp.response;

public class TestClass {

    public TestClass(){
    }
}
