package com.zalrofen.liveapp.data.model

/** The add-funds config's gateways are the add-funds methods. */
typealias PaymentGatewayModel = AddFundsMethodModel
