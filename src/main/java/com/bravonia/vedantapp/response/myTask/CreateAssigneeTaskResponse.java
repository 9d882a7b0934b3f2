package com.bravonia.vedantapp.response.myTask;


public class CreateAssigneeTaskResponse {

}
