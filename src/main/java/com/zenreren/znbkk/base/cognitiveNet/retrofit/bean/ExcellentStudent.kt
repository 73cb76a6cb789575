package com.zenreren.znbkk.base.cognitiveNet.retrofit.bean

class ExcellentStudent
