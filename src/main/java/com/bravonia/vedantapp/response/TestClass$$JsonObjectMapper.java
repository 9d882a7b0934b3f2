/*
 * LoganSquare JsonMapper for TestClass. parse creates an instance, walks one JSON object and hands
 * each field to parseField, and serialize writes the object back out. parseField reads nothing and
 * _serialize writes no fields, so every input key is ignored and the output is at most an empty
 * object.
 */
package com.bravonia.vedantapp.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestClass$$JsonObjectMapper extends JsonMapper<com.bravonia.vedantapp.response.TestClass> {
  

  public TestClass _parse(JsonParser jsonParser) throws IOException {
    com.bravonia.vedantapp.response.TestClass instance = new TestClass();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as an array or a bare string, is skipped and parsed as null
    // instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any value that parseField left unread, so a nested object or array under an ignored
      // key is consumed whole and does not end the loop early.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(TestClass instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  public static  void _serialize(TestClass instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd)  throws IOException{
    
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public TestClass parse(JsonParser jsonParser) throws IOException {
    return _parse(jsonParser);
  }
  
  @Override
  public void serialize(TestClass object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    _serialize(object, jsonGenerator, writeStartAndEnd);
  }
}
