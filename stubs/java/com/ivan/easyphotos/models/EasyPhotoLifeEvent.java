// Stands in for the photo picker's EasyPhotoLifeEvent: the EventBus event the answer screens receive around taking a photo.
package com.ivan.easyphotos.models;

public class EasyPhotoLifeEvent {
}
