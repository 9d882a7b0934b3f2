package com.bravonia.vedantapp.response.genderwisestrength;


public class GenderwiseStrengthResponse {

}
