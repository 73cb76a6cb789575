package com.zenreren.englishtrain.interfaces;

import java.util.List;

import zenreren.com.learningbaselib.base.BaseIView;
import zenreren.com.learningbaselib.data.model.ElectronicResources;

/**
 * 资源列表界面
 */
public interface IResDigitalizeView extends BaseIView<List<ElectronicResources>> {
}
